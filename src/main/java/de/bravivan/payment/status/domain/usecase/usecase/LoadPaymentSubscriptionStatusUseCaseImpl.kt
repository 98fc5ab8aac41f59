/*
 * Implements the paywall status-loading use case, which asks the repository for a forced refresh
 * and returns nothing.
 */
package de.bravivan.payment.status.domain.usecase.usecase

import de.bravivan.payment.contract.domain.usecase.LoadPaywallSubscriptionStatusUseCase
import de.bravivan.payment.status.domain.repository.PaymentSubscriptionStatusRepository

class LoadPaymentSubscriptionStatusUseCaseImpl(
    private val paywallSubscriptionRepository: PaymentSubscriptionStatusRepository
) : LoadPaywallSubscriptionStatusUseCase {
    override suspend operator fun invoke() {
        // The returned status is dropped, so this call is useful only for the refresh it triggers
        // inside the repository.
        paywallSubscriptionRepository.getSubscriptionStatus(forceRefresh = true)
    }
}
