/*
 * Supplies a GooglePlayBillingRemoteDataSource that combines a GooglePlayBillingClient with the
 * mapper from billing response codes to billing error types. get() resolves both providers on
 * every call, client first. newInstance passes them to the data source constructor in that order.
 */
package payment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.billing3.GooglePlayBillingClient;
import de.bravivan.payment.inapppurchase.domain.mapper.BillingResponseCodeToBillingErrorTypeMapper;

public final class BillingErrorHandlerFactory implements Factory<GooglePlayBillingRemoteDataSource> {
  private final Provider<GooglePlayBillingClient> billingClientProvider;

  /**
   * Provides the mapper from billing response codes to error types, which is the second
   * constructor argument.
   */
  private final Provider<BillingResponseCodeToBillingErrorTypeMapper> billingErrorMapperProvider;

  public BillingErrorHandlerFactory(Provider<GooglePlayBillingClient> billingClientProvider,
      Provider<BillingResponseCodeToBillingErrorTypeMapper> billingErrorMapperProvider) {
    this.billingClientProvider = billingClientProvider;
    this.billingErrorMapperProvider = billingErrorMapperProvider;
  }

  public static BillingErrorHandlerFactory create(
      Provider<GooglePlayBillingClient> billingClientProvider,
      Provider<BillingResponseCodeToBillingErrorTypeMapper> billingErrorMapperProvider) {
    return new BillingErrorHandlerFactory(billingClientProvider, billingErrorMapperProvider);
  }

  public static GooglePlayBillingRemoteDataSource newInstance(GooglePlayBillingClient billingClient,
      BillingResponseCodeToBillingErrorTypeMapper billingErrorMapper) {
    return new GooglePlayBillingRemoteDataSource(billingClient, billingErrorMapper);
  }

  @Override
  public GooglePlayBillingRemoteDataSource get() {
    // Resolves the billing client provider on its own, separately from any other factory. Whether
    // the client is shared with other data sources therefore depends on that provider's binding.
    return newInstance(billingClientProvider.get(), billingErrorMapperProvider.get());
  }
}
