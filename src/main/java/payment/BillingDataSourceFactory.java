/*
 * Supplies a GooglePlayProductsRemoteDataSource wrapped around a GooglePlayBillingClient. get()
 * pulls the client from billingClientProvider on each call and passes it through newInstance to
 * the data source constructor.
 */
package payment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.billing3.GooglePlayBillingClient;

public final class BillingDataSourceFactory implements Factory<GooglePlayProductsRemoteDataSource> {
  private final Provider<GooglePlayBillingClient> billingClientProvider;

  public BillingDataSourceFactory(Provider<GooglePlayBillingClient> billingClientProvider) {
    this.billingClientProvider = billingClientProvider;
  }

  public static BillingDataSourceFactory create(
      Provider<GooglePlayBillingClient> billingClientProvider) {
    return new BillingDataSourceFactory(billingClientProvider);
  }

  /**
   * Static route for callers that already hold a billing client, skipping the provider lookup
   * entirely.
   */
  public static GooglePlayProductsRemoteDataSource newInstance(
      GooglePlayBillingClient billingClient) {
    return new GooglePlayProductsRemoteDataSource(billingClient);
  }

  @Override
  public GooglePlayProductsRemoteDataSource get() {
    return newInstance(billingClientProvider.get());
  }
}
