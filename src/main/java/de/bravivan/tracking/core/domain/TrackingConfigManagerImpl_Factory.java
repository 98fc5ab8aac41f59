/*
 * Supplies TrackingConfigManagerImpl to Dagger from two providers: a Set of EventTracker and a
 * TrackingConfigFactory. The constructor or create stores both providers, and each get resolves
 * them in that order and passes the results to newInstance, which calls the manager constructor,
 * so every call builds a new manager.
 */
package de.bravivan.tracking.core.domain;

import tracking.config.TrackingConfigFactory;

import tracking.adjust4.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

public final class TrackingConfigManagerImpl_Factory implements Factory<TrackingConfigManagerImpl> {
  private final Provider<Set<EventTracker>> trackersProvider;

  /**
   * The value this provider holds is a TrackingConfigFactory, and it always goes to the manager
   * constructor as its second argument.
   */
  private final Provider<TrackingConfigFactory> trackingPreferenceToTrackingConfigMapperProvider;

  public TrackingConfigManagerImpl_Factory(Provider<Set<EventTracker>> trackersProvider,
      Provider<TrackingConfigFactory> trackingPreferenceToTrackingConfigMapperProvider) {
    this.trackersProvider = trackersProvider;
    this.trackingPreferenceToTrackingConfigMapperProvider = trackingPreferenceToTrackingConfigMapperProvider;
  }

  @Override
  public TrackingConfigManagerImpl get() {
    // Both providers are resolved again on every call, so the tracker set seen by the manager is
    // whatever the set provider returns at that moment.
    return newInstance(trackersProvider.get(), trackingPreferenceToTrackingConfigMapperProvider.get());
  }

  public static TrackingConfigManagerImpl_Factory create(
      Provider<Set<EventTracker>> trackersProvider,
      Provider<TrackingConfigFactory> trackingPreferenceToTrackingConfigMapperProvider) {
    return new TrackingConfigManagerImpl_Factory(trackersProvider, trackingPreferenceToTrackingConfigMapperProvider);
  }

  public static TrackingConfigManagerImpl newInstance(Set<EventTracker> trackers,
      TrackingConfigFactory trackingPreferenceToTrackingConfigMapper) {
    return new TrackingConfigManagerImpl(trackers, trackingPreferenceToTrackingConfigMapper);
  }
}
