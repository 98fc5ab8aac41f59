/*
 * Creates HandlePaywallTargetChangedUseCaseImpl objects, passing each the EventOccurrenceTracker
 * that the stored provider returns.
 */
package de.bravivan.paywall.brimelio.domain.usecase;

import event.occurrence.EventOccurrenceTracker;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class HandlePaywallTargetChangedUseCaseImpl_Factory implements Factory<HandlePaywallTargetChangedUseCaseImpl> {
  private final Provider<EventOccurrenceTracker> eventEngineProvider;

  public HandlePaywallTargetChangedUseCaseImpl_Factory(
      Provider<EventOccurrenceTracker> eventEngineProvider) {
    this.eventEngineProvider = eventEngineProvider;
  }

  public static HandlePaywallTargetChangedUseCaseImpl_Factory create(
      Provider<EventOccurrenceTracker> eventEngineProvider) {
    return new HandlePaywallTargetChangedUseCaseImpl_Factory(eventEngineProvider);
  }

  /**
   * Takes the tracker directly and constructs the use case without touching the provider.
   */
  public static HandlePaywallTargetChangedUseCaseImpl newInstance(EventOccurrenceTracker eventEngine) {
    return new HandlePaywallTargetChangedUseCaseImpl(eventEngine);
  }

  @Override
  public HandlePaywallTargetChangedUseCaseImpl get() {
    // Resolves the provider on every call rather than once at construction, so each use case comes
    // from a fresh request.
    return newInstance(eventEngineProvider.get());
  }
}
