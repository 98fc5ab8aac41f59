/*
 * Supplies ShouldHidePremiumBannerUseCase objects to Dagger's dependency graph, taking its one
 * dependency, an IsUserPremiumMemberUseCase, from a provider stored at construction. get resolves
 * that provider and forwards the result to newInstance.
 */
package de.bravivan.matchprofile.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase;

public final class ShouldHidePremiumBannerUseCase_Factory implements Factory<ShouldHidePremiumBannerUseCase> {
  private final Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberProvider;

  public ShouldHidePremiumBannerUseCase_Factory(
      Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberProvider) {
    this.isUserPremiumMemberProvider = isUserPremiumMemberProvider;
  }

  @Override
  public ShouldHidePremiumBannerUseCase get() {
    // Each call asks the provider again, so whether the injected IsUserPremiumMemberUseCase is
    // shared depends on how that provider is bound.
    return newInstance(isUserPremiumMemberProvider.get());
  }

  public static ShouldHidePremiumBannerUseCase_Factory create(
      Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberProvider) {
    return new ShouldHidePremiumBannerUseCase_Factory(isUserPremiumMemberProvider);
  }

  public static ShouldHidePremiumBannerUseCase newInstance(
      IsUserPremiumMemberUseCase isUserPremiumMemberUseCase) {
    return new ShouldHidePremiumBannerUseCase(isUserPremiumMemberUseCase);
  }
}
