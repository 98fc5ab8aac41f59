/*
 * Wires StoreMemberGetMemberRalnoRioClosedEventUseCase into Dagger with an EventOccurrenceTracker.
 * The factory holds the tracker's provider, and get() resolves it and passes it to newInstance(),
 * which constructs the use case.
 */
package de.bravivan.brivetro.list.domain.usecase;

import event.occurrence.EventOccurrenceTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a StoreMemberGetMemberRalnoRioClosedEventUseCase per get() with the event occurrence
 * tracker.
 */
public final class StoreMemberGetMemberRalnoRioClosedEventUseCase_Factory implements Factory<StoreMemberGetMemberRalnoRioClosedEventUseCase> {
  /**
   * The field and the newInstance() parameter say eventEngine but carry an EventOccurrenceTracker.
   * The names are used as they stand.
   */
  private final Provider<EventOccurrenceTracker> eventEngineProvider;

  public StoreMemberGetMemberRalnoRioClosedEventUseCase_Factory(
      Provider<EventOccurrenceTracker> eventEngineProvider) {
    this.eventEngineProvider = eventEngineProvider;
  }

  @Override
  public StoreMemberGetMemberRalnoRioClosedEventUseCase get() {
    // The tracker is resolved on every call, and a new use case wraps it each time.
    return newInstance(eventEngineProvider.get());
  }

  public static StoreMemberGetMemberRalnoRioClosedEventUseCase_Factory create(
      Provider<EventOccurrenceTracker> eventEngineProvider) {
    return new StoreMemberGetMemberRalnoRioClosedEventUseCase_Factory(eventEngineProvider);
  }

  public static StoreMemberGetMemberRalnoRioClosedEventUseCase newInstance(
      EventOccurrenceTracker eventEngine) {
    return new StoreMemberGetMemberRalnoRioClosedEventUseCase(eventEngine);
  }
}
