/*
 * Produces DetermineMatchProfileDialogUseCase instances from three strategy objects: one for the
 * discount dialog, one for profile info onboarding and one for BrabeTor onboarding. Each strategy
 * comes from its own Provider held in a final field, and get() asks every provider once. The three
 * results are forwarded by position to newInstance, in the order discount, profile info, BrabeTor.
 * Because the three types differ, supplying them in another order would not compile.
 */
package de.bravivan.matchprofile.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.matchprofile.domain.strategy.MatchProfileDiscountDialogDisplayStrategy;
import de.bravivan.matchprofile.domain.strategy.MatchProfileBrabeTorOnboardingStrategy;
import de.bravivan.matchprofile.domain.strategy.MatchProfileProfileInfoOnboardingStrategy;

public final class DetermineMatchProfileDialogUseCase_Factory implements Factory<DetermineMatchProfileDialogUseCase> {
  /**
   * The provider fields are read only by get(). The factory keeps no other state, so one factory
   * can serve any number of get() calls.
   */
  private final Provider<MatchProfileDiscountDialogDisplayStrategy> matchProfileDiscountDialogDisplayStrategyProvider;

  private final Provider<MatchProfileProfileInfoOnboardingStrategy> matchProfileProfileInfoOnboardingStrategyProvider;

  private final Provider<MatchProfileBrabeTorOnboardingStrategy> matchProfileBrabeTorOnboardingStrategyProvider;

  public DetermineMatchProfileDialogUseCase_Factory(
      Provider<MatchProfileDiscountDialogDisplayStrategy> matchProfileDiscountDialogDisplayStrategyProvider,
      Provider<MatchProfileProfileInfoOnboardingStrategy> matchProfileProfileInfoOnboardingStrategyProvider,
      Provider<MatchProfileBrabeTorOnboardingStrategy> matchProfileBrabeTorOnboardingStrategyProvider) {
    this.matchProfileDiscountDialogDisplayStrategyProvider = matchProfileDiscountDialogDisplayStrategyProvider;
    this.matchProfileProfileInfoOnboardingStrategyProvider = matchProfileProfileInfoOnboardingStrategyProvider;
    this.matchProfileBrabeTorOnboardingStrategyProvider = matchProfileBrabeTorOnboardingStrategyProvider;
  }

  @Override
  public DetermineMatchProfileDialogUseCase get() {
    // Each provider is called again on every get(). Whether the same strategy object comes back
    // each time is up to that provider, not this factory.
    return newInstance(matchProfileDiscountDialogDisplayStrategyProvider.get(), matchProfileProfileInfoOnboardingStrategyProvider.get(), matchProfileBrabeTorOnboardingStrategyProvider.get());
  }

  public static DetermineMatchProfileDialogUseCase_Factory create(
      Provider<MatchProfileDiscountDialogDisplayStrategy> matchProfileDiscountDialogDisplayStrategyProvider,
      Provider<MatchProfileProfileInfoOnboardingStrategy> matchProfileProfileInfoOnboardingStrategyProvider,
      Provider<MatchProfileBrabeTorOnboardingStrategy> matchProfileBrabeTorOnboardingStrategyProvider) {
    return new DetermineMatchProfileDialogUseCase_Factory(matchProfileDiscountDialogDisplayStrategyProvider, matchProfileProfileInfoOnboardingStrategyProvider, matchProfileBrabeTorOnboardingStrategyProvider);
  }

  /**
   * Static entry that skips the providers, for callers that already hold all three strategies.
   */
  public static DetermineMatchProfileDialogUseCase newInstance(
      MatchProfileDiscountDialogDisplayStrategy matchProfileDiscountDialogDisplayStrategy,
      MatchProfileProfileInfoOnboardingStrategy matchProfileProfileInfoOnboardingStrategy,
      MatchProfileBrabeTorOnboardingStrategy matchProfileBrabeTorOnboardingStrategy) {
    return new DetermineMatchProfileDialogUseCase(matchProfileDiscountDialogDisplayStrategy, matchProfileProfileInfoOnboardingStrategy, matchProfileBrabeTorOnboardingStrategy);
  }
}
