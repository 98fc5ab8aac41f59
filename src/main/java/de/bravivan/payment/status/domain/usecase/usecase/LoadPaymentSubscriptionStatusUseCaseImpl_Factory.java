/*
 * Supplies LoadPaymentSubscriptionStatusUseCaseImpl objects to Dagger in the same way as the Get
 * factory above. get() asks the stored repository provider for a repository and passes the result
 * to newInstance, which calls the use case's constructor. create builds a factory from a provider,
 * and newInstance takes a ready repository.
 */
package de.bravivan.payment.status.domain.usecase.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.payment.status.domain.repository.PaymentSubscriptionStatusRepository;

public final class LoadPaymentSubscriptionStatusUseCaseImpl_Factory implements Factory<LoadPaymentSubscriptionStatusUseCaseImpl> {
  private final Provider<PaymentSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider;

  public LoadPaymentSubscriptionStatusUseCaseImpl_Factory(Provider<PaymentSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider) {
    this.paywallSubscriptionRepositoryProvider = paywallSubscriptionRepositoryProvider;
  }

  @Override
  public LoadPaymentSubscriptionStatusUseCaseImpl get() {
    // No instance is cached here: each call builds a new use case around whatever repository the
    // provider returns at that moment.
    return newInstance(paywallSubscriptionRepositoryProvider.get());
  }

  public static LoadPaymentSubscriptionStatusUseCaseImpl_Factory create(
      Provider<PaymentSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider) {
    return new LoadPaymentSubscriptionStatusUseCaseImpl_Factory(paywallSubscriptionRepositoryProvider);
  }

  public static LoadPaymentSubscriptionStatusUseCaseImpl newInstance(
      PaymentSubscriptionStatusRepository paywallSubscriptionRepository) {
    return new LoadPaymentSubscriptionStatusUseCaseImpl(paywallSubscriptionRepository);
  }
}
