package app.payment.provider;

import dagger.internal.Factory;
import Ya.i_2;

import de.bravivan.payment.contract.domain.usecase.GetPaywallSubscriptionStatusUseCase;
import de.bravivan.payment.status.domain.usecase.usecase.GetPaymentSubscriptionStatusUseCaseImpl;

public final class GetPaywallSubscriptionStatusUseCaseFactory implements Factory<GetPaywallSubscriptionStatusUseCase> {

  /**
   * Binds the concrete status implementation to the paywall contract through the module. The
   * result is passed through i_2.e.
   */
  public static GetPaywallSubscriptionStatusUseCase provideUseCase(PaywallUseCaseModule module,
      GetPaymentSubscriptionStatusUseCaseImpl impl) {
    return i_2.e(module.bindGetPaywallSubscriptionStatusUseCase(impl));
  }
}
