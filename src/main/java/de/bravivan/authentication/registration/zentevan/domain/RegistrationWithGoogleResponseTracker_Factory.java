/*
 * Builds RegistrationWithGoogleResponseTracker objects for Dagger: get() fetches a
 * TrackEventUseCase from the stored provider and passes it through newInstance to the tracker's
 * constructor.
 */
package de.bravivan.authentication.registration.zentevan.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

public final class RegistrationWithGoogleResponseTracker_Factory implements Factory<RegistrationWithGoogleResponseTracker> {
  private final Provider<TrackEventUseCase> trackEventProvider;

  public RegistrationWithGoogleResponseTracker_Factory(
      Provider<TrackEventUseCase> trackEventProvider) {
    this.trackEventProvider = trackEventProvider;
  }

  @Override
  public RegistrationWithGoogleResponseTracker get() {
    // Nothing is cached, so each call creates a new tracker even if the provider returns the same
    // TrackEventUseCase every time.
    return newInstance(trackEventProvider.get());
  }

  public static RegistrationWithGoogleResponseTracker_Factory create(
      Provider<TrackEventUseCase> trackEventProvider) {
    return new RegistrationWithGoogleResponseTracker_Factory(trackEventProvider);
  }

  public static RegistrationWithGoogleResponseTracker newInstance(
      TrackEventUseCase trackEvent) {
    return new RegistrationWithGoogleResponseTracker(trackEvent);
  }
}
