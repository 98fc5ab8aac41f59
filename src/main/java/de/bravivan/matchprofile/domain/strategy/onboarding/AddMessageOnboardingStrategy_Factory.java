/*
 * Builds AddMessageOnboardingStrategy objects for Dagger. Each one takes the
 * EventOccurrenceTracker that the stored provider returns when get() runs; newInstance does the
 * construction and nothing is cached.
 */
package de.bravivan.matchprofile.domain.strategy.onboarding;

import event.occurrence.EventOccurrenceTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddMessageOnboardingStrategy_Factory implements Factory<AddMessageOnboardingStrategy> {
  private final Provider<EventOccurrenceTracker> eventEngineProvider;

  public AddMessageOnboardingStrategy_Factory(Provider<EventOccurrenceTracker> eventEngineProvider) {
    this.eventEngineProvider = eventEngineProvider;
  }

  @Override
  public AddMessageOnboardingStrategy get() {
    return newInstance(eventEngineProvider.get());
  }

  public static AddMessageOnboardingStrategy_Factory create(
      Provider<EventOccurrenceTracker> eventEngineProvider) {
    return new AddMessageOnboardingStrategy_Factory(eventEngineProvider);
  }

  /**
   * Bypasses the provider when a tracker is already available; the parameter keeps the eventEngine
   * name used for the provider field.
   */
  public static AddMessageOnboardingStrategy newInstance(EventOccurrenceTracker eventEngine) {
    return new AddMessageOnboardingStrategy(eventEngine);
  }
}
