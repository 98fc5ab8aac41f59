/*
 * Hands out MatchProfileDiscountDialogDisplayStrategy instances built around a
 * DiscountDialogService. create wraps a provider in this factory, get() resolves that provider,
 * and newInstance runs the constructor.
 */
package de.bravivan.messenger.matchprofile.domain.strategy;

import dagger.internal.Factory;

import dagger.internal.Provider;

import vg.DiscountDialogService;

public final class MatchProfileDiscountDialogDisplayStrategy_Factory implements Factory<MatchProfileDiscountDialogDisplayStrategy> {
  private final Provider<DiscountDialogService> discountDialogServiceProvider;

  public MatchProfileDiscountDialogDisplayStrategy_Factory(
      Provider<DiscountDialogService> discountDialogServiceProvider) {
    this.discountDialogServiceProvider = discountDialogServiceProvider;
  }

  @Override
  public MatchProfileDiscountDialogDisplayStrategy get() {
    // Each call runs the constructor again through newInstance, so two get() calls yield two
    // distinct strategies even when the provider returns the same service.
    return newInstance(discountDialogServiceProvider.get());
  }

  public static MatchProfileDiscountDialogDisplayStrategy_Factory create(
      Provider<DiscountDialogService> discountDialogServiceProvider) {
    return new MatchProfileDiscountDialogDisplayStrategy_Factory(discountDialogServiceProvider);
  }

  public static MatchProfileDiscountDialogDisplayStrategy newInstance(
      DiscountDialogService discountDialogService) {
    return new MatchProfileDiscountDialogDisplayStrategy(discountDialogService);
  }
}
