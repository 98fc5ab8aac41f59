/*
 * Produces ResetPaywallOfferCacheUseCase objects for Dagger from a PaywallOfferRepository
 * provider, which is read only when get runs.
 */
package de.bravivan.payment.inapppurchase.domain.usecase;

import de.bravivan.payment.inapppurchase.domain.repositories.PaywallOfferRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class ResetPaywallOfferCacheUseCase_Factory implements Factory<ResetPaywallOfferCacheUseCase> {
  private final Provider<PaywallOfferRepository> paywallOfferRepositoryProvider;

  public ResetPaywallOfferCacheUseCase_Factory(
      Provider<PaywallOfferRepository> paywallOfferRepositoryProvider) {
    this.paywallOfferRepositoryProvider = paywallOfferRepositoryProvider;
  }

  /**
   * Equivalent to the constructor; nothing is cached.
   */
  public static ResetPaywallOfferCacheUseCase_Factory create(
      Provider<PaywallOfferRepository> paywallOfferRepositoryProvider) {
    return new ResetPaywallOfferCacheUseCase_Factory(paywallOfferRepositoryProvider);
  }

  /**
   * Direct path for callers that already hold a repository.
   */
  public static ResetPaywallOfferCacheUseCase newInstance(
      PaywallOfferRepository paywallOfferRepository) {
    return new ResetPaywallOfferCacheUseCase(paywallOfferRepository);
  }

  @Override
  public ResetPaywallOfferCacheUseCase get() {
    // A new use case per call, each given whatever the provider returns at that moment.
    return newInstance(paywallOfferRepositoryProvider.get());
  }
}
