/*
 * Provides the payment subscription status repository contract by passing a
 * PaymentSubscriptionStatusRepositoryImpl, named dataSource here, to the module's bind method.
 * get() asks dataSourceProvider for an implementation and delegates to the static
 * provideRepository, so both paths go through the same binding and null check.
 */
package app.payment.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.dependency.factory2.PaymentSubscriptionStatusRepositoryImpl;

import de.bravivan.payment.status.domain.repository.PaymentSubscriptionStatusRepository;

public final class PaymentSubscriptionStatusRepositoryFactory implements Factory<PaymentSubscriptionStatusRepository> {
  private final PaymentSubscriptionModule module;

  /**
   * Supplies the concrete repository implementation; it is read on every get() call and never
   * cached in this factory.
   */
  private final Provider<PaymentSubscriptionStatusRepositoryImpl> dataSourceProvider;

  public PaymentSubscriptionStatusRepositoryFactory(PaymentSubscriptionModule module,
      Provider<PaymentSubscriptionStatusRepositoryImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PaymentSubscriptionStatusRepository get() {
    // A null from the module's bind method surfaces here as a NullPointerException raised by
    // checkNotNullFromProvides.
    return provideRepository(module, dataSourceProvider.get());
  }

  public static PaymentSubscriptionStatusRepositoryFactory create(PaymentSubscriptionModule module,
      Provider<PaymentSubscriptionStatusRepositoryImpl> dataSourceProvider) {
    return new PaymentSubscriptionStatusRepositoryFactory(module, dataSourceProvider);
  }

  /**
   * Static entry point that lets callers pass the module and data source directly, without a
   * factory instance. The module's bind result is passed through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static PaymentSubscriptionStatusRepository provideRepository(
      PaymentSubscriptionModule instance, PaymentSubscriptionStatusRepositoryImpl dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.bindPaymentSubscriptionStatusRepository(dataSource));
  }
}
