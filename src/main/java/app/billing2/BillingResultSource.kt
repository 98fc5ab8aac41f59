/*
 * Contract for suspending until a billing result becomes available.
 */
package app.billing2

import de.bravivan.payment.contract.domain.model.BillingResult

interface BillingResultSource {
    suspend fun awaitBillingResult(): BillingResult
}
