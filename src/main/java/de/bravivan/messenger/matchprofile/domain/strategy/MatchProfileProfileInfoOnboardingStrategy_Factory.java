/*
 * Builds MatchProfileProfileInfoOnboardingStrategy from a ProfileRepository and an EventEngine.
 * Each is drawn from its own provider at the moment get() runs.
 */
package de.bravivan.messenger.matchprofile.domain.strategy;

import dagger.internal.Factory;

import fd.ProfileRepository;

import eventengine.EventEngine;

import dagger.internal.Provider;

public final class MatchProfileProfileInfoOnboardingStrategy_Factory implements Factory<MatchProfileProfileInfoOnboardingStrategy> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<EventEngine> eventEngineProvider;

  public MatchProfileProfileInfoOnboardingStrategy_Factory(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<EventEngine> eventEngineProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.eventEngineProvider = eventEngineProvider;
  }

  @Override
  public MatchProfileProfileInfoOnboardingStrategy get() {
    // The repository provider is queried before the event engine provider. The values are passed
    // by position, so newInstance's parameter order must match the strategy constructor's order.
    return newInstance(profileRepositoryProvider.get(), eventEngineProvider.get());
  }

  public static MatchProfileProfileInfoOnboardingStrategy_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<EventEngine> eventEngineProvider) {
    return new MatchProfileProfileInfoOnboardingStrategy_Factory(profileRepositoryProvider, eventEngineProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build a strategy without any providers.
   */
  public static MatchProfileProfileInfoOnboardingStrategy newInstance(
      ProfileRepository profileRepository, EventEngine eventEngine) {
    return new MatchProfileProfileInfoOnboardingStrategy(profileRepository, eventEngine);
  }
}
