/*
 * Supplies GetPaymentSubscriptionStatusUseCaseImpl objects to Dagger. The factory keeps one
 * repository provider, and each get() asks that provider for a PaymentSubscriptionStatusRepository
 * and hands it to newInstance, which calls the use case's constructor. create wraps a provider in
 * a new factory, while newInstance serves callers that already hold a repository.
 */
package de.bravivan.payment.status.domain.usecase.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.payment.status.domain.repository.PaymentSubscriptionStatusRepository;

public final class GetPaymentSubscriptionStatusUseCaseImpl_Factory implements Factory<GetPaymentSubscriptionStatusUseCaseImpl> {
  private final Provider<PaymentSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider;

  public GetPaymentSubscriptionStatusUseCaseImpl_Factory(Provider<PaymentSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider) {
    this.paywallSubscriptionRepositoryProvider = paywallSubscriptionRepositoryProvider;
  }

  @Override
  public GetPaymentSubscriptionStatusUseCaseImpl get() {
    // The provider is asked again on every call, so whether two use cases share one repository
    // depends on how that provider is scoped.
    return newInstance(paywallSubscriptionRepositoryProvider.get());
  }

  public static GetPaymentSubscriptionStatusUseCaseImpl_Factory create(
      Provider<PaymentSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider) {
    return new GetPaymentSubscriptionStatusUseCaseImpl_Factory(paywallSubscriptionRepositoryProvider);
  }

  public static GetPaymentSubscriptionStatusUseCaseImpl newInstance(
      PaymentSubscriptionStatusRepository paywallSubscriptionRepository) {
    return new GetPaymentSubscriptionStatusUseCaseImpl(paywallSubscriptionRepository);
  }
}
