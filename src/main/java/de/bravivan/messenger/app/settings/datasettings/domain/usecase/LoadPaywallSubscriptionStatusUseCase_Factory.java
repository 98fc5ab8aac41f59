/*
 * Builds LoadPaywallSubscriptionStatusUseCase objects for Dagger from the same repository type
 * that GetPaywallSubscriptionStatusUseCase uses. get() takes a repository from the stored provider
 * and passes it to newInstance. Whether the two use cases share one repository depends on the
 * providers they are given.
 */
package de.bravivan.messenger.app.settings.datasettings.domain.usecase;

import de.bravivan.messenger.app.settings.datasettings.domain.repository.PaywallSubscriptionStatusRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class LoadPaywallSubscriptionStatusUseCase_Factory implements Factory<LoadPaywallSubscriptionStatusUseCase> {
  /**
   * Not resolved in the constructor, so the repository is created or fetched only when a use case
   * is requested.
   */
  private final Provider<PaywallSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider;

  public LoadPaywallSubscriptionStatusUseCase_Factory(
      Provider<PaywallSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider) {
    this.paywallSubscriptionRepositoryProvider = paywallSubscriptionRepositoryProvider;
  }

  @Override
  public LoadPaywallSubscriptionStatusUseCase get() {
    return newInstance(paywallSubscriptionRepositoryProvider.get());
  }

  public static LoadPaywallSubscriptionStatusUseCase_Factory create(
      Provider<PaywallSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider) {
    return new LoadPaywallSubscriptionStatusUseCase_Factory(paywallSubscriptionRepositoryProvider);
  }

  /**
   * Static constructor call, usable without a provider when the repository is at hand.
   */
  public static LoadPaywallSubscriptionStatusUseCase newInstance(
      PaywallSubscriptionStatusRepository paywallSubscriptionRepository) {
    return new LoadPaywallSubscriptionStatusUseCase(paywallSubscriptionRepository);
  }
}
