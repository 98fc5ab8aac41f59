/*
 * Builds a PurchaseDataSource from three injected collaborators: a BillingDataSource, a
 * BillingSession and a mapper from billing response codes to error types. get() resolves each
 * provider and passes the results to newInstance in constructor order.
 */
package app.factory.billing;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.payment.inapppurchase.domain.mapper.BillingResponseCodeToBillingErrorTypeMapper;

public final class PurchaseRepositoryFactory implements Factory<PurchaseDataSource> {
  private final Provider<BillingDataSource> billingDataSourceProvider;

  private final Provider<BillingSession> billingSessionProvider;

  /**
   * Supplies the BillingResponseCodeToBillingErrorTypeMapper, the third constructor argument of
   * the data source.
   */
  private final Provider<BillingResponseCodeToBillingErrorTypeMapper> mapperProvider;

  public PurchaseRepositoryFactory(Provider<BillingDataSource> billingDataSourceProvider,
      Provider<BillingSession> billingSessionProvider,
      Provider<BillingResponseCodeToBillingErrorTypeMapper> mapperProvider) {
    this.billingDataSourceProvider = billingDataSourceProvider;
    this.billingSessionProvider = billingSessionProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PurchaseDataSource get() {
    // Java evaluates these arguments left to right, so the data source provider is resolved before
    // the session and mapper providers.
    return newInstance(billingDataSourceProvider.get(), billingSessionProvider.get(), mapperProvider.get());
  }

  public static PurchaseRepositoryFactory create(Provider<BillingDataSource> billingDataSourceProvider,
      Provider<BillingSession> billingSessionProvider,
      Provider<BillingResponseCodeToBillingErrorTypeMapper> mapperProvider) {
    return new PurchaseRepositoryFactory(billingDataSourceProvider, billingSessionProvider, mapperProvider);
  }

  public static PurchaseDataSource newInstance(BillingDataSource billingDataSource, BillingSession billingSession,
      BillingResponseCodeToBillingErrorTypeMapper mapper) {
    return new PurchaseDataSource(billingDataSource, billingSession, mapper);
  }
}
