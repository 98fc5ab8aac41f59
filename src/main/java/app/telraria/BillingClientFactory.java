/*
 * Each get() asks both providers once, context first, and returns a new
 * GooglePlayServiceAvailability. create and the constructor only store the providers, so no
 * Context or GoogleApiAvailability is obtained until get() runs.
 */
package app.telraria;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Builds GooglePlayServiceAvailability from a Context and a GoogleApiAvailability instance.
 */
public final class BillingClientFactory implements Factory<GooglePlayServiceAvailability> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the GoogleApiAvailability that is handed to the availability object as its second
   * argument.
   */
  private final Provider<GoogleApiAvailability> apiAvailabilityProvider;

  public BillingClientFactory(Provider<Context> contextProvider,
      Provider<GoogleApiAvailability> apiAvailabilityProvider) {
    this.contextProvider = contextProvider;
    this.apiAvailabilityProvider = apiAvailabilityProvider;
  }

  public static BillingClientFactory create(Provider<Context> contextProvider,
      Provider<GoogleApiAvailability> apiAvailabilityProvider) {
    return new BillingClientFactory(contextProvider, apiAvailabilityProvider);
  }

  /**
   * Lets callers that already hold both values build the object without going through providers.
   */
  public static GooglePlayServiceAvailability newInstance(Context context, GoogleApiAvailability googleApi) {
    return new GooglePlayServiceAvailability(context, googleApi);
  }

  @Override
  public GooglePlayServiceAvailability get() {
    return newInstance(contextProvider.get(), apiAvailabilityProvider.get());
  }
}
