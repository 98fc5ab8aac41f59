/*
 * Builds MatchProfileProfileInfoOnboardingStrategy objects for Dagger, each wrapping a
 * GetMatchProfileOnboardingUseCase. The use case provider is stored once and queried on every
 * get(). Its value goes through newInstance to the strategy constructor, so each call returns a
 * fresh strategy.
 */
package de.bravivan.matchprofile.domain.strategy;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.matchprofile.domain.usecase.GetMatchProfileOnboardingUseCase;

public final class MatchProfileProfileInfoOnboardingStrategy_Factory implements Factory<MatchProfileProfileInfoOnboardingStrategy> {
  private final Provider<GetMatchProfileOnboardingUseCase> getMatchProfileOnboardingUseCaseProvider;

  public MatchProfileProfileInfoOnboardingStrategy_Factory(
      Provider<GetMatchProfileOnboardingUseCase> getMatchProfileOnboardingUseCaseProvider) {
    this.getMatchProfileOnboardingUseCaseProvider = getMatchProfileOnboardingUseCaseProvider;
  }

  @Override
  public MatchProfileProfileInfoOnboardingStrategy get() {
    // The provider's scoping decides whether successive strategies share a use case instance; this
    // method does not.
    return newInstance(getMatchProfileOnboardingUseCaseProvider.get());
  }

  public static MatchProfileProfileInfoOnboardingStrategy_Factory create(
      Provider<GetMatchProfileOnboardingUseCase> getMatchProfileOnboardingUseCaseProvider) {
    return new MatchProfileProfileInfoOnboardingStrategy_Factory(getMatchProfileOnboardingUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold the use case.
   */
  public static MatchProfileProfileInfoOnboardingStrategy newInstance(
      GetMatchProfileOnboardingUseCase getMatchProfileOnboardingUseCase) {
    return new MatchProfileProfileInfoOnboardingStrategy(getMatchProfileOnboardingUseCase);
  }
}
