/*
 * Supplies GetPaywallLinkUseCaseImpl objects to Dagger. get() asks the stored
 * PaywallLinkRepository provider for a repository and passes it to newInstance, which calls the
 * use case's constructor, and create wraps a provider in a new factory.
 */
package de.bravivan.paywall.hybrid.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.paywall.hybrid.domain.repository.PaywallLinkRepository;

public final class GetPaywallLinkUseCaseImpl_Factory implements Factory<GetPaywallLinkUseCaseImpl> {
  private final Provider<PaywallLinkRepository> paywallLinkRepositoryProvider;

  public GetPaywallLinkUseCaseImpl_Factory(
      Provider<PaywallLinkRepository> paywallLinkRepositoryProvider) {
    this.paywallLinkRepositoryProvider = paywallLinkRepositoryProvider;
  }

  @Override
  public GetPaywallLinkUseCaseImpl get() {
    // The repository is fetched on every call, not once when the factory is built.
    return newInstance(paywallLinkRepositoryProvider.get());
  }

  public static GetPaywallLinkUseCaseImpl_Factory create(
      Provider<PaywallLinkRepository> paywallLinkRepositoryProvider) {
    return new GetPaywallLinkUseCaseImpl_Factory(paywallLinkRepositoryProvider);
  }

  public static GetPaywallLinkUseCaseImpl newInstance(
      PaywallLinkRepository paywallLinkRepository) {
    return new GetPaywallLinkUseCaseImpl(paywallLinkRepository);
  }
}
