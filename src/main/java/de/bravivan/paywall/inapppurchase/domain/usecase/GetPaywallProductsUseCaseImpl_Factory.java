/*
 * Supplies GetPaywallProductsUseCaseImpl objects to Dagger. get resolves the
 * PaywallOfferIapRepository provider and passes the result to newInstance, which calls the
 * constructor. create only wraps a provider, and newInstance can be called directly when a
 * repository is already at hand.
 */
package de.bravivan.paywall.inapppurchase.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.payment.inapppurchase.domain.repositories.PaywallOfferIapRepository;

public final class GetPaywallProductsUseCaseImpl_Factory
    implements Factory<GetPaywallProductsUseCaseImpl> {
  private final Provider<PaywallOfferIapRepository> paywallOfferIapRepositoryProvider;

  public GetPaywallProductsUseCaseImpl_Factory(
      Provider<PaywallOfferIapRepository> paywallOfferIapRepositoryProvider) {
    this.paywallOfferIapRepositoryProvider = paywallOfferIapRepositoryProvider;
  }

  /**
   * Resolves the repository provider on every call, so each get builds a new use case object
   * around whatever repository the provider returns.
   */
  @Override
  public GetPaywallProductsUseCaseImpl get() {
    return newInstance(paywallOfferIapRepositoryProvider.get());
  }

  public static GetPaywallProductsUseCaseImpl_Factory create(
      Provider<PaywallOfferIapRepository> paywallOfferIapRepositoryProvider) {
    return new GetPaywallProductsUseCaseImpl_Factory(paywallOfferIapRepositoryProvider);
  }

  public static GetPaywallProductsUseCaseImpl newInstance(PaywallOfferIapRepository repository) {
    return new GetPaywallProductsUseCaseImpl(repository);
  }
}
