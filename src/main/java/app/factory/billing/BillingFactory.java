/*
 * Builds a BillingDataSource: get() asks the stored provider for a BillingSession and passes it to
 * newInstance, which wraps it in a new data source.
 */
package app.factory.billing;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BillingFactory implements Factory<BillingDataSource> {
  private final Provider<BillingSession> billingSessionProvider;

  public BillingFactory(Provider<BillingSession> billingSessionProvider) {
    this.billingSessionProvider = billingSessionProvider;
  }

  @Override
  public BillingDataSource get() {
    // The provider is consulted on each call, and a new data source is built every time.
    return newInstance(billingSessionProvider.get());
  }

  public static BillingFactory create(Provider<BillingSession> billingSessionProvider) {
    return new BillingFactory(billingSessionProvider);
  }

  public static BillingDataSource newInstance(BillingSession billingSession) {
    return new BillingDataSource(billingSession);
  }
}
