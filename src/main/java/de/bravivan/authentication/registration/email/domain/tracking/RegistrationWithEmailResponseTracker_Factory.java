/*
 * Builds RegistrationWithEmailResponseTracker objects for Dagger. It takes a TrackEventUseCase
 * from an injected provider and passes it to the tracker's constructor.
 */
package de.bravivan.authentication.registration.email.domain.tracking;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

public final class RegistrationWithEmailResponseTracker_Factory implements Factory<RegistrationWithEmailResponseTracker> {
  /**
   * This provider is asked for a value on every get() call, so each tracker receives whatever
   * instance the provider hands out at that moment.
   */
  private final Provider<TrackEventUseCase> trackEventProvider;

  public RegistrationWithEmailResponseTracker_Factory(
      Provider<TrackEventUseCase> trackEventProvider) {
    this.trackEventProvider = trackEventProvider;
  }

  @Override
  public RegistrationWithEmailResponseTracker get() {
    return newInstance(trackEventProvider.get());
  }

  public static RegistrationWithEmailResponseTracker_Factory create(
      Provider<TrackEventUseCase> trackEventProvider) {
    return new RegistrationWithEmailResponseTracker_Factory(trackEventProvider);
  }

  /**
   * For callers that already hold a TrackEventUseCase; get() routes through here too, so both
   * paths build the tracker the same way.
   */
  public static RegistrationWithEmailResponseTracker newInstance(
      TrackEventUseCase trackEvent) {
    return new RegistrationWithEmailResponseTracker(trackEvent);
  }
}
