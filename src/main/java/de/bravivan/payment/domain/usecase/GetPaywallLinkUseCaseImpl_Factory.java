/*
 * Supplies GetPaywallLinkUseCaseImpl through Dagger's Factory interface, built from a single
 * PaywallLinkRepository provider. create wraps a provider in a factory, and get resolves it and
 * hands the repository to newInstance.
 */
package de.bravivan.payment.domain.usecase;

import dagger.internal.Factory;

import de.bravivan.payment.domain.repository.PaywallLinkRepository;

import dagger.internal.Provider;

public final class GetPaywallLinkUseCaseImpl_Factory implements Factory<GetPaywallLinkUseCaseImpl> {
  private final Provider<PaywallLinkRepository> paywallLinkRepositoryProvider;

  public GetPaywallLinkUseCaseImpl_Factory(
      Provider<PaywallLinkRepository> paywallLinkRepositoryProvider) {
    this.paywallLinkRepositoryProvider = paywallLinkRepositoryProvider;
  }

  @Override
  public GetPaywallLinkUseCaseImpl get() {
    // The provider is asked again on each call, and a fresh use case is built every time; whether
    // the repository itself is shared rests with that provider.
    return newInstance(paywallLinkRepositoryProvider.get());
  }

  public static GetPaywallLinkUseCaseImpl_Factory create(
      Provider<PaywallLinkRepository> paywallLinkRepositoryProvider) {
    return new GetPaywallLinkUseCaseImpl_Factory(paywallLinkRepositoryProvider);
  }

  public static GetPaywallLinkUseCaseImpl newInstance(PaywallLinkRepository paywallLinkRepository) {
    return new GetPaywallLinkUseCaseImpl(paywallLinkRepository);
  }
}
