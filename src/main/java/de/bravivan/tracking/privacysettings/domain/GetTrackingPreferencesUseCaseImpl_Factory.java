/*
 * Builds GetTrackingPreferencesUseCaseImpl objects for Dagger from a single
 * TrackingPreferencesProvider provider. get() resolves the provider on each call and passes the
 * result to newInstance, which calls the constructor. create only keeps the provider.
 */
package de.bravivan.tracking.privacysettings.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.tracking.domain.TrackingPreferencesProvider;

public final class GetTrackingPreferencesUseCaseImpl_Factory implements Factory<GetTrackingPreferencesUseCaseImpl> {
  /**
   * This field is a Dagger Provider that yields a TrackingPreferencesProvider; it is not a
   * TrackingPreferencesProvider itself.
   */
  private final Provider<TrackingPreferencesProvider> trackingPreferencesProvider;

  public GetTrackingPreferencesUseCaseImpl_Factory(
      Provider<TrackingPreferencesProvider> trackingPreferencesProvider) {
    this.trackingPreferencesProvider = trackingPreferencesProvider;
  }

  @Override
  public GetTrackingPreferencesUseCaseImpl get() {
    // Each call builds a new use case around whatever instance the provider returns at that
    // moment.
    return newInstance(trackingPreferencesProvider.get());
  }

  public static GetTrackingPreferencesUseCaseImpl_Factory create(
      Provider<TrackingPreferencesProvider> trackingPreferencesProvider) {
    return new GetTrackingPreferencesUseCaseImpl_Factory(trackingPreferencesProvider);
  }

  public static GetTrackingPreferencesUseCaseImpl newInstance(
      TrackingPreferencesProvider trackingPreferencesProvider) {
    return new GetTrackingPreferencesUseCaseImpl(trackingPreferencesProvider);
  }
}
