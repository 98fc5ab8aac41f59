/*
 * Supplies the paywall contract for loading subscription status by handing the payment
 * implementation to the module's bind method. Each get() pulls an implementation from implProvider
 * and routes it through the static provideUseCase, so the instance path and the static path share
 * one binding step and the same null check.
 */
package app.payment.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.payment.contract.domain.usecase.LoadPaywallSubscriptionStatusUseCase;
import de.bravivan.payment.status.domain.usecase.usecase.LoadPaymentSubscriptionStatusUseCaseImpl;

public final class LoadPaywallSubscriptionStatusUseCaseFactory implements Factory<LoadPaywallSubscriptionStatusUseCase> {
  private final PaywallUseCaseModule module;

  private final Provider<LoadPaymentSubscriptionStatusUseCaseImpl> implProvider;

  public LoadPaywallSubscriptionStatusUseCaseFactory(PaywallUseCaseModule module,
      Provider<LoadPaymentSubscriptionStatusUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public LoadPaywallSubscriptionStatusUseCase get() {
    // Fetches the implementation on every call rather than storing one, so whether callers share
    // an instance depends on implProvider.
    return provideUseCase(module, implProvider.get());
  }

  /**
   * Equivalent to calling the constructor; no arguments are checked here.
   */
  public static LoadPaywallSubscriptionStatusUseCaseFactory create(PaywallUseCaseModule module,
      Provider<LoadPaymentSubscriptionStatusUseCaseImpl> implProvider) {
    return new LoadPaywallSubscriptionStatusUseCaseFactory(module, implProvider);
  }

  /**
   * Static form that takes the module and implementation directly. This lets callers bind without
   * creating a factory. The bound result goes through Preconditions.checkNotNullFromProvides.
   */
  public static LoadPaywallSubscriptionStatusUseCase provideUseCase(PaywallUseCaseModule instance,
      LoadPaymentSubscriptionStatusUseCaseImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.bindLoadPaywallSubscriptionStatusUseCase(impl));
  }
}
