/*
 * Builds StoreMemberGetMemberShareEventUseCaseImpl for Dagger around the EventOccurrenceTracker,
 * which is stored as a provider and resolved on each get() before newInstance() calls the
 * constructor. It has the same shape as the closed-event factory in this package and differs only
 * in the use case type it produces.
 */
package de.bravivan.brivetro.list.domain.usecase;

import event.occurrence.EventOccurrenceTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StoreMemberGetMemberShareEventUseCaseImpl_Factory implements Factory<StoreMemberGetMemberShareEventUseCaseImpl> {
  private final Provider<EventOccurrenceTracker> eventEngineProvider;

  public StoreMemberGetMemberShareEventUseCaseImpl_Factory(
      Provider<EventOccurrenceTracker> eventEngineProvider) {
    this.eventEngineProvider = eventEngineProvider;
  }

  @Override
  public StoreMemberGetMemberShareEventUseCaseImpl get() {
    // No result is cached; each call yields a new use case.
    return newInstance(eventEngineProvider.get());
  }

  public static StoreMemberGetMemberShareEventUseCaseImpl_Factory create(
      Provider<EventOccurrenceTracker> eventEngineProvider) {
    return new StoreMemberGetMemberShareEventUseCaseImpl_Factory(eventEngineProvider);
  }

  public static StoreMemberGetMemberShareEventUseCaseImpl newInstance(
      EventOccurrenceTracker eventEngine) {
    return new StoreMemberGetMemberShareEventUseCaseImpl(eventEngine);
  }
}
