package app.telraria;

import Ya.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.google.android.gms.common.a_2;

/**
 * Builds GooglePlayServiceAvailability from a Context and an a_2 instance.
 */
public final class BillingClientFactory implements Factory<GooglePlayServiceAvailability> {
  private final Provider<Context> contextProvider;

  private final Provider<a_2> apiAvailabilityProvider;

  public BillingClientFactory(Provider<Context> contextProvider,
      Provider<a_2> apiAvailabilityProvider) {
    this.contextProvider = contextProvider;
    this.apiAvailabilityProvider = apiAvailabilityProvider;
  }

  public static BillingClientFactory create(Provider<Context> contextProvider,
      Provider<a_2> apiAvailabilityProvider) {
    return new BillingClientFactory(contextProvider, apiAvailabilityProvider);
  }

  /**
   * Both arguments are passed to the constructor in the order received.
   */
  public static GooglePlayServiceAvailability newInstance(Context context, a_2 googleApi) {
    return new GooglePlayServiceAvailability(context, googleApi);
  }

  @Override
  public GooglePlayServiceAvailability get() {
    // Both dependencies are fetched per call, and a new availability object is returned each time.
    return newInstance(contextProvider.get(), apiAvailabilityProvider.get());
  }
}
