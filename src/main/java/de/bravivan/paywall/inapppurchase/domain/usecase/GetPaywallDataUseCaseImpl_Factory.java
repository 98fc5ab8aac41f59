/*
 * Supplies GetPaywallDataUseCaseImpl through Dagger's Factory interface by combining a
 * PaywallOfferIapRepository and a PaywallViewDataFactory, each held as a provider. get resolves
 * both and forwards them to newInstance, which passes them to the use case constructor in the same
 * order.
 */
package de.bravivan.paywall.inapppurchase.domain.usecase;

import dagger.internal.Factory;

import de.bravivan.payment.inapppurchase.domain.repositories.PaywallOfferIapRepository;

import dagger.internal.Provider;

import app.dependency.factory.PaywallViewDataFactory;

public final class GetPaywallDataUseCaseImpl_Factory implements Factory<GetPaywallDataUseCaseImpl> {
  private final Provider<PaywallOfferIapRepository> paywallOfferIapRepositoryProvider;

  private final Provider<PaywallViewDataFactory> paywallViewDataFactoryProvider;

  public GetPaywallDataUseCaseImpl_Factory(
      Provider<PaywallOfferIapRepository> paywallOfferIapRepositoryProvider,
      Provider<PaywallViewDataFactory> paywallViewDataFactoryProvider) {
    this.paywallOfferIapRepositoryProvider = paywallOfferIapRepositoryProvider;
    this.paywallViewDataFactoryProvider = paywallViewDataFactoryProvider;
  }

  @Override
  public GetPaywallDataUseCaseImpl get() {
    // Both providers are queried anew on each call, repository first, so every call returns a
    // separate use case.
    return newInstance(paywallOfferIapRepositoryProvider.get(), paywallViewDataFactoryProvider.get());
  }

  public static GetPaywallDataUseCaseImpl_Factory create(
      Provider<PaywallOfferIapRepository> paywallOfferIapRepositoryProvider,
      Provider<PaywallViewDataFactory> paywallViewDataFactoryProvider) {
    return new GetPaywallDataUseCaseImpl_Factory(paywallOfferIapRepositoryProvider, paywallViewDataFactoryProvider);
  }

  /**
   * Builds the use case directly from instances, skipping the providers; the argument order must
   * match the constructor.
   */
  public static GetPaywallDataUseCaseImpl newInstance(
      PaywallOfferIapRepository paywallOfferIapRepository,
      PaywallViewDataFactory paywallViewDataFactory) {
    return new GetPaywallDataUseCaseImpl(paywallOfferIapRepository, paywallViewDataFactory);
  }
}
