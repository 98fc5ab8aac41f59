/*
 * Contract that returns the current PaymentSubscriptionStatus and suspends while it is obtained.
 */
package de.bravivan.payment.contract.domain.usecase

import de.bravivan.payment.contract.domain.model.status.PaymentSubscriptionStatus

interface GetPaywallSubscriptionStatusUseCase {
    suspend operator fun invoke(): PaymentSubscriptionStatus
}
