package app.billing.factory2;

import Ya.e_2;
import Ya.i_2;
import Ya.j_2;

import de.bravivan.payment.inapppurchase.purchase.data.api.GooglePlayPurchaseApi;

import jD.y_2;

/**
 * Supplies the GooglePlayPurchaseApi built by GooglePlayPurchaseApiModule from the y_2 instance
 * its provider yields.
 */
public final class GooglePlayPurchaseApiFactory implements e_2<GooglePlayPurchaseApi> {
  private final GooglePlayPurchaseApiModule moduleFactory;

  private final j_2<y_2> httpClientProvider;

  public GooglePlayPurchaseApiFactory(GooglePlayPurchaseApiModule moduleFactory,
      j_2<y_2> httpClientProvider) {
    this.moduleFactory = moduleFactory;
    this.httpClientProvider = httpClientProvider;
  }

  public static GooglePlayPurchaseApiFactory create(GooglePlayPurchaseApiModule moduleFactory,
      j_2<y_2> httpClientProvider) {
    return new GooglePlayPurchaseApiFactory(moduleFactory, httpClientProvider);
  }

  public static GooglePlayPurchaseApi provideGooglePlayPurchaseApi(
      GooglePlayPurchaseApiModule instance, y_2 httpClient) {
    // As in the other module-backed factories here, the module result is routed through i_2.e
    // before it is returned.
    return i_2.e(instance.provideGooglePlayPurchaseApi(httpClient));
  }

  @Override
  public GooglePlayPurchaseApi get() {
    return provideGooglePlayPurchaseApi(moduleFactory, httpClientProvider.get());
  }
}
