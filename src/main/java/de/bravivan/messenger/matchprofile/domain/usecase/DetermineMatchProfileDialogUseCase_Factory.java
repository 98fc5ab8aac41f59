/*
 * Assembles DetermineMatchProfileDialogUseCase from three strategies: discount dialog display,
 * communication onboarding and profile info onboarding. The three providers are stored at
 * construction, and each get() resolves all three, in that order, before calling the constructor.
 * When those providers are backed by the strategy factories above, one get() here cascades into
 * their get() calls. It then pulls in a DiscountDialogService, an EventEngine and a
 * ProfileRepository along the way.
 */
package de.bravivan.messenger.matchprofile.domain.usecase;

import de.bravivan.messenger.matchprofile.domain.strategy.MatchProfileCommunicationOnboardingStrategy;
import de.bravivan.messenger.matchprofile.domain.strategy.MatchProfileDiscountDialogDisplayStrategy;
import de.bravivan.messenger.matchprofile.domain.strategy.MatchProfileProfileInfoOnboardingStrategy;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class DetermineMatchProfileDialogUseCase_Factory implements Factory<DetermineMatchProfileDialogUseCase> {
  /**
   * Field order mirrors the parameter order of the constructor, create and newInstance. All four
   * must stay aligned when a strategy is added or removed.
   */
  private final Provider<MatchProfileDiscountDialogDisplayStrategy> matchProfileDiscountDialogDisplayStrategyProvider;

  private final Provider<MatchProfileCommunicationOnboardingStrategy> matchProfileCommunicationOnboardingStrategyProvider;

  private final Provider<MatchProfileProfileInfoOnboardingStrategy> matchProfileProfileInfoOnboardingStrategyProvider;

  public DetermineMatchProfileDialogUseCase_Factory(
      Provider<MatchProfileDiscountDialogDisplayStrategy> matchProfileDiscountDialogDisplayStrategyProvider,
      Provider<MatchProfileCommunicationOnboardingStrategy> matchProfileCommunicationOnboardingStrategyProvider,
      Provider<MatchProfileProfileInfoOnboardingStrategy> matchProfileProfileInfoOnboardingStrategyProvider) {
    this.matchProfileDiscountDialogDisplayStrategyProvider = matchProfileDiscountDialogDisplayStrategyProvider;
    this.matchProfileCommunicationOnboardingStrategyProvider = matchProfileCommunicationOnboardingStrategyProvider;
    this.matchProfileProfileInfoOnboardingStrategyProvider = matchProfileProfileInfoOnboardingStrategyProvider;
  }

  @Override
  public DetermineMatchProfileDialogUseCase get() {
    // Java evaluates the arguments left to right, so the discount strategy provider is queried
    // first and the profile info provider last. An exception from any provider aborts the call
    // before the use case is built.
    return newInstance(matchProfileDiscountDialogDisplayStrategyProvider.get(), matchProfileCommunicationOnboardingStrategyProvider.get(), matchProfileProfileInfoOnboardingStrategyProvider.get());
  }

  public static DetermineMatchProfileDialogUseCase_Factory create(
      Provider<MatchProfileDiscountDialogDisplayStrategy> matchProfileDiscountDialogDisplayStrategyProvider,
      Provider<MatchProfileCommunicationOnboardingStrategy> matchProfileCommunicationOnboardingStrategyProvider,
      Provider<MatchProfileProfileInfoOnboardingStrategy> matchProfileProfileInfoOnboardingStrategyProvider) {
    return new DetermineMatchProfileDialogUseCase_Factory(matchProfileDiscountDialogDisplayStrategyProvider, matchProfileCommunicationOnboardingStrategyProvider, matchProfileProfileInfoOnboardingStrategyProvider);
  }

  /**
   * Constructs the use case directly from strategies that are already built, with no provider
   * lookups.
   */
  public static DetermineMatchProfileDialogUseCase newInstance(
      MatchProfileDiscountDialogDisplayStrategy matchProfileDiscountDialogDisplayStrategy,
      MatchProfileCommunicationOnboardingStrategy matchProfileCommunicationOnboardingStrategy,
      MatchProfileProfileInfoOnboardingStrategy matchProfileProfileInfoOnboardingStrategy) {
    return new DetermineMatchProfileDialogUseCase(matchProfileDiscountDialogDisplayStrategy, matchProfileCommunicationOnboardingStrategy, matchProfileProfileInfoOnboardingStrategy);
  }
}
