/*
 * Supplies TrackEventUseCaseImpl to Dagger by resolving a provider of a Set of EventTracker on
 * each get and passing the whole set to newInstance, which calls the use case constructor.
 */
package de.bravivan.tracking.core.domain;

import tracking.adjust4.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

public final class TrackEventUseCaseImpl_Factory implements Factory<TrackEventUseCaseImpl> {
  /**
   * The set is forwarded as provided, with no check of its contents, so an empty set still yields
   * a use case.
   */
  private final Provider<Set<EventTracker>> trackersProvider;

  public TrackEventUseCaseImpl_Factory(Provider<Set<EventTracker>> trackersProvider) {
    this.trackersProvider = trackersProvider;
  }

  @Override
  public TrackEventUseCaseImpl get() {
    return newInstance(trackersProvider.get());
  }

  public static TrackEventUseCaseImpl_Factory create(
      Provider<Set<EventTracker>> trackersProvider) {
    return new TrackEventUseCaseImpl_Factory(trackersProvider);
  }

  public static TrackEventUseCaseImpl newInstance(Set<EventTracker> trackers) {
    return new TrackEventUseCaseImpl(trackers);
  }
}
