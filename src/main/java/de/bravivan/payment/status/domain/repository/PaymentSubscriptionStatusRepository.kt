/*
 * Abstracts reading the payment subscription status, with forceRefresh off by default so callers
 * must opt in to a refresh.
 */
package de.bravivan.payment.status.domain.repository

import de.bravivan.payment.contract.domain.model.status.PaymentSubscriptionStatus

interface PaymentSubscriptionStatusRepository {
    suspend fun getSubscriptionStatus(forceRefresh: Boolean = false): PaymentSubscriptionStatus
}
