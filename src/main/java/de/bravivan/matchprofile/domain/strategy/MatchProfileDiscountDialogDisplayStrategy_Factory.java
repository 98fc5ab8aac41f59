/*
 * Creates MatchProfileDiscountDialogDisplayStrategy objects for Dagger from one
 * DiscountDialogHandler provider, which get() reads afresh on each call before handing the value
 * to newInstance for a new strategy.
 */
package de.bravivan.matchprofile.domain.strategy;

import dagger.internal.Factory;
import dagger.internal.Provider;

import discountdialog.flow.DiscountDialogHandler;

public final class MatchProfileDiscountDialogDisplayStrategy_Factory implements Factory<MatchProfileDiscountDialogDisplayStrategy> {
  /**
   * Its type is DiscountDialogHandler even though the name says service; the value becomes the
   * strategy's only constructor argument.
   */
  private final Provider<DiscountDialogHandler> discountDialogServiceProvider;

  public MatchProfileDiscountDialogDisplayStrategy_Factory(
      Provider<DiscountDialogHandler> discountDialogServiceProvider) {
    this.discountDialogServiceProvider = discountDialogServiceProvider;
  }

  @Override
  public MatchProfileDiscountDialogDisplayStrategy get() {
    return newInstance(discountDialogServiceProvider.get());
  }

  public static MatchProfileDiscountDialogDisplayStrategy_Factory create(
      Provider<DiscountDialogHandler> discountDialogServiceProvider) {
    return new MatchProfileDiscountDialogDisplayStrategy_Factory(discountDialogServiceProvider);
  }

  /**
   * Builds the strategy directly from a handler already obtained, with no provider involved.
   */
  public static MatchProfileDiscountDialogDisplayStrategy newInstance(
      DiscountDialogHandler discountDialogService) {
    return new MatchProfileDiscountDialogDisplayStrategy(discountDialogService);
  }
}
