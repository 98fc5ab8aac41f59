package app.payment.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.bravivan.payment.contract.domain.usecase.GetPaywallSubscriptionStatusUseCase;
import de.bravivan.payment.status.domain.usecase.usecase.GetPaymentSubscriptionStatusUseCaseImpl;

public final class GetPaywallSubscriptionStatusUseCaseFactory implements Factory<GetPaywallSubscriptionStatusUseCase> {

  /**
   * Binds the concrete status implementation to the paywall contract through the module. The
   * result is passed through Preconditions.checkNotNullFromProvides.
   */
  public static GetPaywallSubscriptionStatusUseCase provideUseCase(PaywallUseCaseModule module,
      GetPaymentSubscriptionStatusUseCaseImpl impl) {
    return Preconditions.checkNotNullFromProvides(module.bindGetPaywallSubscriptionStatusUseCase(impl));
  }
}
