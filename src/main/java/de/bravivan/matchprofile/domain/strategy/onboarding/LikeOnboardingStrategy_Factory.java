/*
 * Creates LikeOnboardingStrategy objects for Dagger from an EventOccurrenceTracker provider, which
 * get() queries on every call before newInstance builds a new strategy around the tracker.
 */
package de.bravivan.matchprofile.domain.strategy.onboarding;

import event.occurrence.EventOccurrenceTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LikeOnboardingStrategy_Factory implements Factory<LikeOnboardingStrategy> {
  private final Provider<EventOccurrenceTracker> eventEngineProvider;

  public LikeOnboardingStrategy_Factory(Provider<EventOccurrenceTracker> eventEngineProvider) {
    this.eventEngineProvider = eventEngineProvider;
  }

  @Override
  public LikeOnboardingStrategy get() {
    return newInstance(eventEngineProvider.get());
  }

  public static LikeOnboardingStrategy_Factory create(
      Provider<EventOccurrenceTracker> eventEngineProvider) {
    return new LikeOnboardingStrategy_Factory(eventEngineProvider);
  }

  /**
   * Static route for constructing the strategy when the tracker is already in hand.
   */
  public static LikeOnboardingStrategy newInstance(EventOccurrenceTracker eventEngine) {
    return new LikeOnboardingStrategy(eventEngine);
  }
}
