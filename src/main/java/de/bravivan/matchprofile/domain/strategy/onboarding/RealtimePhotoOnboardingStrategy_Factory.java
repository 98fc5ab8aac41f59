/*
 * Builds RealtimePhotoOnboardingStrategy objects for Dagger, each around the
 * MatchProfileRepository that the stored provider returns when get() runs. newInstance performs
 * the construction and the factory keeps no instance, so every get() yields a new strategy.
 */
package de.bravivan.matchprofile.domain.strategy.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.matchprofile.domain.MatchProfileRepository;

public final class RealtimePhotoOnboardingStrategy_Factory implements Factory<RealtimePhotoOnboardingStrategy> {
  private final Provider<MatchProfileRepository> matchProfileRepositoryProvider;

  public RealtimePhotoOnboardingStrategy_Factory(
      Provider<MatchProfileRepository> matchProfileRepositoryProvider) {
    this.matchProfileRepositoryProvider = matchProfileRepositoryProvider;
  }

  @Override
  public RealtimePhotoOnboardingStrategy get() {
    // Repeated calls may hand the same repository to several strategies if the provider is scoped;
    // the factory itself does not decide this.
    return newInstance(matchProfileRepositoryProvider.get());
  }

  public static RealtimePhotoOnboardingStrategy_Factory create(
      Provider<MatchProfileRepository> matchProfileRepositoryProvider) {
    return new RealtimePhotoOnboardingStrategy_Factory(matchProfileRepositoryProvider);
  }

  public static RealtimePhotoOnboardingStrategy newInstance(
      MatchProfileRepository matchProfileRepository) {
    return new RealtimePhotoOnboardingStrategy(matchProfileRepository);
  }
}
