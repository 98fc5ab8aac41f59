/*
 * Builds IsPlayServicesAvailableUseCase objects for Dagger from a Context provider and a
 * GoogleApiAvailability provider. create keeps the providers, and get() fetches a value from each.
 * newInstance then calls the constructor with the context first and the availability object
 * second.
 */
package de.bravivan.core.android.google.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

public final class IsPlayServicesAvailableUseCase_Factory implements Factory<IsPlayServicesAvailableUseCase> {
  /**
   * Which Context reaches the use case is decided by whatever is bound to this provider; the
   * factory passes it on unchanged.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<GoogleApiAvailability> googleApiAvailabilityProvider;

  public IsPlayServicesAvailableUseCase_Factory(Provider<Context> applicationContextProvider,
      Provider<GoogleApiAvailability> googleApiAvailabilityProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.googleApiAvailabilityProvider = googleApiAvailabilityProvider;
  }

  @Override
  public IsPlayServicesAvailableUseCase get() {
    // Both providers are read on every call, so each get() constructs a new use case instead of
    // reusing an earlier one.
    return newInstance(applicationContextProvider.get(), googleApiAvailabilityProvider.get());
  }

  public static IsPlayServicesAvailableUseCase_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<GoogleApiAvailability> googleApiAvailabilityProvider) {
    return new IsPlayServicesAvailableUseCase_Factory(applicationContextProvider, googleApiAvailabilityProvider);
  }

  public static IsPlayServicesAvailableUseCase newInstance(Context applicationContext,
      GoogleApiAvailability googleApiAvailability) {
    return new IsPlayServicesAvailableUseCase(applicationContext, googleApiAvailability);
  }
}
