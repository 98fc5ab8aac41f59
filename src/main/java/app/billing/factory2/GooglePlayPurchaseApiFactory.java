package app.billing.factory2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.payment.inapppurchase.purchase.data.api.GooglePlayPurchaseApi;

import retrofit2.Retrofit;

/**
 * Supplies the GooglePlayPurchaseApi built by GooglePlayPurchaseApiModule from the Retrofit instance
 * its provider yields.
 */
public final class GooglePlayPurchaseApiFactory implements Factory<GooglePlayPurchaseApi> {
  private final GooglePlayPurchaseApiModule moduleFactory;

  private final Provider<Retrofit> httpClientProvider;

  public GooglePlayPurchaseApiFactory(GooglePlayPurchaseApiModule moduleFactory,
      Provider<Retrofit> httpClientProvider) {
    this.moduleFactory = moduleFactory;
    this.httpClientProvider = httpClientProvider;
  }

  public static GooglePlayPurchaseApiFactory create(GooglePlayPurchaseApiModule moduleFactory,
      Provider<Retrofit> httpClientProvider) {
    return new GooglePlayPurchaseApiFactory(moduleFactory, httpClientProvider);
  }

  public static GooglePlayPurchaseApi provideGooglePlayPurchaseApi(
      GooglePlayPurchaseApiModule instance, Retrofit httpClient) {
    // As in the other module-backed factories here, the module result is routed through Preconditions.checkNotNullFromProvides
    // before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideGooglePlayPurchaseApi(httpClient));
  }

  @Override
  public GooglePlayPurchaseApi get() {
    return provideGooglePlayPurchaseApi(moduleFactory, httpClientProvider.get());
  }
}
