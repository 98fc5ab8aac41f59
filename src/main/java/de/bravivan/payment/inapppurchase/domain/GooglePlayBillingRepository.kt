/*
 * Suspending contract for asking whether alternative billing is allowed and for fetching an
 * external transaction token, which may be null.
 */
package de.bravivan.payment.inapppurchase.domain

import de.bravivan.payment.contract.domain.model.BillingResult

interface GooglePlayBillingRepository {
    suspend fun alternativeBillingAllowed(): BillingResult
    suspend fun getExternalTransactionToken(): String?
}
