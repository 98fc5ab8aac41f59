/*
 * Exposes the payment-status use case implementations under the paywall use case interfaces by
 * returning each given instance, typed as the interface.
 */
package app.payment.provider

import de.bravivan.payment.contract.domain.usecase.GetPaywallSubscriptionStatusUseCase
import de.bravivan.payment.contract.domain.usecase.LoadPaywallSubscriptionStatusUseCase
import de.bravivan.payment.status.domain.usecase.usecase.GetPaymentSubscriptionStatusUseCaseImpl
import de.bravivan.payment.status.domain.usecase.usecase.LoadPaymentSubscriptionStatusUseCaseImpl

class PaywallUseCaseModule {
    /**
     * No new object is built, so callers asking for the interface get the very instance passed in.
     */
    fun bindGetPaywallSubscriptionStatusUseCase(
        impl: GetPaymentSubscriptionStatusUseCaseImpl
    ): GetPaywallSubscriptionStatusUseCase = impl

    fun bindLoadPaywallSubscriptionStatusUseCase(
        impl: LoadPaymentSubscriptionStatusUseCaseImpl
    ): LoadPaywallSubscriptionStatusUseCase = impl
}
