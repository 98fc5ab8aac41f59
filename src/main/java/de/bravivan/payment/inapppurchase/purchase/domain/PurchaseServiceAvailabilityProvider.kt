/*
 * Answers, as a boolean, whether the purchase service can currently be used.
 */
package de.bravivan.payment.inapppurchase.purchase.domain

interface PurchaseServiceAvailabilityProvider {
    fun isPurchaseServiceAvailable(): Boolean
}
