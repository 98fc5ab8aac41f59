/*
 * Creates GetExternalTransactionTokenUseCaseImpl objects for Dagger from one
 * GooglePlayBillingRepository provider.
 */
package de.bravivan.payment.domain.usecase;

import de.bravivan.payment.inapppurchase.domain.GooglePlayBillingRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class GetExternalTransactionTokenUseCaseImpl_Factory implements Factory<GetExternalTransactionTokenUseCaseImpl> {
  private final Provider<GooglePlayBillingRepository> googlePlayBillingRepositoryProvider;

  public GetExternalTransactionTokenUseCaseImpl_Factory(
      Provider<GooglePlayBillingRepository> googlePlayBillingRepositoryProvider) {
    // Only the provider is kept; no repository is fetched until get runs.
    this.googlePlayBillingRepositoryProvider = googlePlayBillingRepositoryProvider;
  }

  public static GetExternalTransactionTokenUseCaseImpl_Factory create(
      Provider<GooglePlayBillingRepository> googlePlayBillingRepositoryProvider) {
    return new GetExternalTransactionTokenUseCaseImpl_Factory(googlePlayBillingRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository, bypassing the provider.
   */
  public static GetExternalTransactionTokenUseCaseImpl newInstance(
      GooglePlayBillingRepository googlePlayBillingRepository) {
    return new GetExternalTransactionTokenUseCaseImpl(googlePlayBillingRepository);
  }

  @Override
  public GetExternalTransactionTokenUseCaseImpl get() {
    // Asks the provider again on each call, so whether use cases share a repository depends on
    // what that provider returns.
    return newInstance(googlePlayBillingRepositoryProvider.get());
  }
}
