package de.bravivan.paywall.hybrid.domain.usecase;

import Ya.e_2;
import Ya.j_2;

import de.bravivan.paywall.hybrid.domain.repository.PaywallLinkRepository;

/**
 * Each get() builds a new use case; whether the repository is shared depends on how its provider
 * is scoped.
 */
public final class GetPaywallLinkUseCaseImpl_Factory implements e_2<GetPaywallLinkUseCaseImpl> {
  private final j_2<PaywallLinkRepository> paywallLinkRepositoryProvider;

  public GetPaywallLinkUseCaseImpl_Factory(
      j_2<PaywallLinkRepository> paywallLinkRepositoryProvider) {
    this.paywallLinkRepositoryProvider = paywallLinkRepositoryProvider;
  }

  @Override
  public GetPaywallLinkUseCaseImpl get() {
    // The repository is resolved on each call rather than cached in this factory.
    return newInstance(paywallLinkRepositoryProvider.get());
  }

  public static GetPaywallLinkUseCaseImpl_Factory create(
      j_2<PaywallLinkRepository> paywallLinkRepositoryProvider) {
    return new GetPaywallLinkUseCaseImpl_Factory(paywallLinkRepositoryProvider);
  }

  public static GetPaywallLinkUseCaseImpl newInstance(
      PaywallLinkRepository paywallLinkRepository) {
    return new GetPaywallLinkUseCaseImpl(paywallLinkRepository);
  }
}
