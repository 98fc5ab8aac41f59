/*
 * Supplies LifestyleLikeOnboardingStrategy objects for Dagger: each get() reads an
 * EventOccurrenceTracker from the provider held since construction and passes it to newInstance,
 * which returns a new strategy.
 */
package de.bravivan.matchprofile.domain.strategy.onboarding;

import event.occurrence.EventOccurrenceTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LifestyleLikeOnboardingStrategy_Factory implements Factory<LifestyleLikeOnboardingStrategy> {
  private final Provider<EventOccurrenceTracker> eventEngineProvider;

  public LifestyleLikeOnboardingStrategy_Factory(
      Provider<EventOccurrenceTracker> eventEngineProvider) {
    this.eventEngineProvider = eventEngineProvider;
  }

  @Override
  public LifestyleLikeOnboardingStrategy get() {
    // A new strategy is made on every call; whether strategies share one tracker depends on the
    // provider's scoping.
    return newInstance(eventEngineProvider.get());
  }

  public static LifestyleLikeOnboardingStrategy_Factory create(
      Provider<EventOccurrenceTracker> eventEngineProvider) {
    return new LifestyleLikeOnboardingStrategy_Factory(eventEngineProvider);
  }

  public static LifestyleLikeOnboardingStrategy newInstance(EventOccurrenceTracker eventEngine) {
    return new LifestyleLikeOnboardingStrategy(eventEngine);
  }
}
