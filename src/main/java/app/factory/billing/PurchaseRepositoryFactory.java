package app.factory.billing;

import Ya.e_2;
import Ya.j_2;

import de.bravivan.payment.inapppurchase.domain.mapper.BillingResponseCodeToBillingErrorTypeMapper;

/**
 * Factory for PurchaseDataSource. The data source and the session each come from their own
 * provider, so both share one BillingSession only if that provider returns the same instance.
 */
public final class PurchaseRepositoryFactory implements e_2<PurchaseDataSource> {
  private final j_2<BillingDataSource> billingDataSourceProvider;

  private final j_2<BillingSession> billingSessionProvider;

  private final j_2<BillingResponseCodeToBillingErrorTypeMapper> mapperProvider;

  public PurchaseRepositoryFactory(j_2<BillingDataSource> billingDataSourceProvider,
      j_2<BillingSession> billingSessionProvider,
      j_2<BillingResponseCodeToBillingErrorTypeMapper> mapperProvider) {
    this.billingDataSourceProvider = billingDataSourceProvider;
    this.billingSessionProvider = billingSessionProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PurchaseDataSource get() {
    // Arguments go in the order the PurchaseDataSource constructor expects: data source, session,
    // mapper.
    return newInstance(billingDataSourceProvider.get(), billingSessionProvider.get(), mapperProvider.get());
  }

  public static PurchaseRepositoryFactory create(j_2<BillingDataSource> billingDataSourceProvider,
      j_2<BillingSession> billingSessionProvider,
      j_2<BillingResponseCodeToBillingErrorTypeMapper> mapperProvider) {
    return new PurchaseRepositoryFactory(billingDataSourceProvider, billingSessionProvider, mapperProvider);
  }

  public static PurchaseDataSource newInstance(BillingDataSource billingDataSource, BillingSession billingSession,
      BillingResponseCodeToBillingErrorTypeMapper mapper) {
    return new PurchaseDataSource(billingDataSource, billingSession, mapper);
  }
}
