package de.bravivan.matchprofile.domain.strategy.onboarding;

import event.occurrence.EventOccurrenceTracker;

import Ya.e_2;
import Ya.j_2;

/**
 * Factory for LifestyleLikeOnboardingStrategy. The event occurrence tracker is its only
 * dependency.
 */
public final class LifestyleLikeOnboardingStrategy_Factory implements e_2<LifestyleLikeOnboardingStrategy> {
  private final j_2<EventOccurrenceTracker> eventEngineProvider;

  public LifestyleLikeOnboardingStrategy_Factory(
      j_2<EventOccurrenceTracker> eventEngineProvider) {
    this.eventEngineProvider = eventEngineProvider;
  }

  @Override
  public LifestyleLikeOnboardingStrategy get() {
    // Each get resolves the tracker again through the provider.
    return newInstance(eventEngineProvider.get());
  }

  public static LifestyleLikeOnboardingStrategy_Factory create(
      j_2<EventOccurrenceTracker> eventEngineProvider) {
    return new LifestyleLikeOnboardingStrategy_Factory(eventEngineProvider);
  }

  /**
   * Direct construction path. The tracker parameter keeps the name eventEngine.
   */
  public static LifestyleLikeOnboardingStrategy newInstance(EventOccurrenceTracker eventEngine) {
    return new LifestyleLikeOnboardingStrategy(eventEngine);
  }
}
