/*
 * Creates DetermineMatchProfileOnboardingUseCase from a single provider that yields a Set of
 * MatchProfileOnboardingStrategy objects. get() fetches the set and passes it unchanged to the
 * constructor through newInstance.
 */
package de.bravivan.matchprofile.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.matchprofile.domain.strategy.onboarding.MatchProfileOnboardingStrategy;

import java.util.Set;

public final class DetermineMatchProfileOnboardingUseCase_Factory implements Factory<DetermineMatchProfileOnboardingUseCase> {
  private final Provider<Set<MatchProfileOnboardingStrategy>> strategiesProvider;

  public DetermineMatchProfileOnboardingUseCase_Factory(
      Provider<Set<MatchProfileOnboardingStrategy>> strategiesProvider) {
    this.strategiesProvider = strategiesProvider;
  }

  @Override
  public DetermineMatchProfileOnboardingUseCase get() {
    // The whole set is fetched on every get() and passed along as it is, so an empty set reaches
    // the use case unchanged. This factory imposes no minimum size and no order on the strategies.
    return newInstance(strategiesProvider.get());
  }

  public static DetermineMatchProfileOnboardingUseCase_Factory create(
      Provider<Set<MatchProfileOnboardingStrategy>> strategiesProvider) {
    return new DetermineMatchProfileOnboardingUseCase_Factory(strategiesProvider);
  }

  public static DetermineMatchProfileOnboardingUseCase newInstance(
      Set<MatchProfileOnboardingStrategy> strategies) {
    return new DetermineMatchProfileOnboardingUseCase(strategies);
  }
}
