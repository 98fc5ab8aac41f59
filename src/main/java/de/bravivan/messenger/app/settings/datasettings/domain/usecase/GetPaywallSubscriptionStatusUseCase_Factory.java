/*
 * Supplies GetPaywallSubscriptionStatusUseCase objects for Dagger: the stored Provider of
 * PaywallSubscriptionStatusRepository is asked for a repository on every get(), and newInstance
 * passes it to the use case constructor. Every get() returns a new use case, while the repository
 * it receives may be shared, depending on the provider.
 */
package de.bravivan.messenger.app.settings.datasettings.domain.usecase;

import de.bravivan.messenger.app.settings.datasettings.domain.repository.PaywallSubscriptionStatusRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class GetPaywallSubscriptionStatusUseCase_Factory implements Factory<GetPaywallSubscriptionStatusUseCase> {
  /**
   * Resolved only inside get(), never in the constructor, so building the factory does not yet
   * create a repository.
   */
  private final Provider<PaywallSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider;

  public GetPaywallSubscriptionStatusUseCase_Factory(
      Provider<PaywallSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider) {
    this.paywallSubscriptionRepositoryProvider = paywallSubscriptionRepositoryProvider;
  }

  @Override
  public GetPaywallSubscriptionStatusUseCase get() {
    return newInstance(paywallSubscriptionRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the given provider in a new factory, with no caching of its own.
   */
  public static GetPaywallSubscriptionStatusUseCase_Factory create(
      Provider<PaywallSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider) {
    return new GetPaywallSubscriptionStatusUseCase_Factory(paywallSubscriptionRepositoryProvider);
  }

  public static GetPaywallSubscriptionStatusUseCase newInstance(
      PaywallSubscriptionStatusRepository paywallSubscriptionRepository) {
    return new GetPaywallSubscriptionStatusUseCase(paywallSubscriptionRepository);
  }
}
