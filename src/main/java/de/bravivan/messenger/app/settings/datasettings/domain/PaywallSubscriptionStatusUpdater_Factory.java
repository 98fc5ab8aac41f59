/*
 * Supplies PaywallSubscriptionStatusUpdater instances to Dagger. The factory holds a provider for
 * the subscription-status loading use case. Each get() call pulls a use case from that provider
 * and passes it to newInstance, which calls the updater's constructor.
 */
package de.bravivan.messenger.app.settings.datasettings.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.payment.contract.domain.usecase.LoadPaywallSubscriptionStatusUseCase;

public final class PaywallSubscriptionStatusUpdater_Factory implements Factory<PaywallSubscriptionStatusUpdater> {
  /**
   * Kept unresolved, so nothing is fetched from it until get() runs, and building the factory does
   * not create the use case.
   */
  private final Provider<LoadPaywallSubscriptionStatusUseCase> loadPaywallSubscriptionStatusUseCaseProvider;

  public PaywallSubscriptionStatusUpdater_Factory(
      Provider<LoadPaywallSubscriptionStatusUseCase> loadPaywallSubscriptionStatusUseCaseProvider) {
    this.loadPaywallSubscriptionStatusUseCaseProvider = loadPaywallSubscriptionStatusUseCaseProvider;
  }

  public static PaywallSubscriptionStatusUpdater_Factory create(
      Provider<LoadPaywallSubscriptionStatusUseCase> loadPaywallSubscriptionStatusUseCaseProvider) {
    return new PaywallSubscriptionStatusUpdater_Factory(loadPaywallSubscriptionStatusUseCaseProvider);
  }

  public static PaywallSubscriptionStatusUpdater newInstance(
      LoadPaywallSubscriptionStatusUseCase loadPaywallSubscriptionStatusUseCase) {
    return new PaywallSubscriptionStatusUpdater(loadPaywallSubscriptionStatusUseCase);
  }

  @Override
  public PaywallSubscriptionStatusUpdater get() {
    return newInstance(loadPaywallSubscriptionStatusUseCaseProvider.get());
  }
}
