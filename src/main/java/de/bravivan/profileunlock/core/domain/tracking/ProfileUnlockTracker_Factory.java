/*
 * Builds ProfileUnlockTracker objects from two providers, one for the params mapper and one for
 * the tracking service. create wraps the providers in a new factory. Each get call asks both
 * providers for a value and passes them to newInstance, mapper first, and newInstance calls the
 * tracker's constructor. newInstance can also be called directly with ready values, which skips
 * the providers.
 */
package de.bravivan.profileunlock.core.domain.tracking;

import dagger.internal.Factory;

import dagger.internal.Provider;

import tracking.TrackingService;

public final class ProfileUnlockTracker_Factory implements Factory<ProfileUnlockTracker> {
  private final Provider<ProfileUnlockTrackerParamsToTrackingParameterSetMapper> profileUnlockTrackerParamsToTrackingParameterSetMapperProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  public ProfileUnlockTracker_Factory(
      Provider<ProfileUnlockTrackerParamsToTrackingParameterSetMapper> profileUnlockTrackerParamsToTrackingParameterSetMapperProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.profileUnlockTrackerParamsToTrackingParameterSetMapperProvider = profileUnlockTrackerParamsToTrackingParameterSetMapperProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public ProfileUnlockTracker get() {
    // Both providers are queried on every call, so whether trackers share their mapper and service
    // depends on what those providers return each time.
    return newInstance(profileUnlockTrackerParamsToTrackingParameterSetMapperProvider.get(), trackingServiceProvider.get());
  }

  public static ProfileUnlockTracker_Factory create(
      Provider<ProfileUnlockTrackerParamsToTrackingParameterSetMapper> profileUnlockTrackerParamsToTrackingParameterSetMapperProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new ProfileUnlockTracker_Factory(profileUnlockTrackerParamsToTrackingParameterSetMapperProvider, trackingServiceProvider);
  }

  public static ProfileUnlockTracker newInstance(
      ProfileUnlockTrackerParamsToTrackingParameterSetMapper profileUnlockTrackerParamsToTrackingParameterSetMapper,
      TrackingService trackingService) {
    return new ProfileUnlockTracker(profileUnlockTrackerParamsToTrackingParameterSetMapper, trackingService);
  }
}
