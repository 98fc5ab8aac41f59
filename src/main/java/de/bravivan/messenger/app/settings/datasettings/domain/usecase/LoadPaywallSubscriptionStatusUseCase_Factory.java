package de.bravivan.messenger.app.settings.datasettings.domain.usecase;

import de.bravivan.messenger.app.settings.datasettings.domain.repository.PaywallSubscriptionStatusRepository;

import ve.e_2;

import wf0.a_2;

/**
 * Factory for LoadPaywallSubscriptionStatusUseCase, depending on the same repository type as
 * GetPaywallSubscriptionStatusUseCase.
 */
public final class LoadPaywallSubscriptionStatusUseCase_Factory implements e_2<LoadPaywallSubscriptionStatusUseCase> {
  private final a_2<PaywallSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider;

  public LoadPaywallSubscriptionStatusUseCase_Factory(
      a_2<PaywallSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider) {
    this.paywallSubscriptionRepositoryProvider = paywallSubscriptionRepositoryProvider;
  }

  @Override
  public LoadPaywallSubscriptionStatusUseCase get() {
    // Same repository type as the Get variant's factory. Each factory holds its own provider, and
    // a new use case is made per get().
    return newInstance(paywallSubscriptionRepositoryProvider.get());
  }

  public static LoadPaywallSubscriptionStatusUseCase_Factory create(
      a_2<PaywallSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider) {
    return new LoadPaywallSubscriptionStatusUseCase_Factory(paywallSubscriptionRepositoryProvider);
  }

  public static LoadPaywallSubscriptionStatusUseCase newInstance(
      PaywallSubscriptionStatusRepository paywallSubscriptionRepository) {
    return new LoadPaywallSubscriptionStatusUseCase(paywallSubscriptionRepository);
  }
}
