/*
 * Implements the paywall status-reading use case by delegating straight to the repository, leaving
 * forceRefresh at its default of false.
 */
package de.bravivan.payment.status.domain.usecase.usecase

import de.bravivan.payment.contract.domain.model.status.PaymentSubscriptionStatus
import de.bravivan.payment.contract.domain.usecase.GetPaywallSubscriptionStatusUseCase
import de.bravivan.payment.status.domain.repository.PaymentSubscriptionStatusRepository

class GetPaymentSubscriptionStatusUseCaseImpl(
    private val paywallSubscriptionRepository: PaymentSubscriptionStatusRepository
) : GetPaywallSubscriptionStatusUseCase {
    override suspend operator fun invoke(): PaymentSubscriptionStatus {
        // Only the load use case passes forceRefresh as true, so this call never itself demands a
        // refresh and returns whatever the repository yields.
        return paywallSubscriptionRepository.getSubscriptionStatus()
    }
}
