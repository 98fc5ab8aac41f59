/*
 * Describes a purchase as either a subscription or a consumable; only consumables carry a price in
 * micros and a currency code.
 */
package de.bravivan.messenger.payment.inapppurchase.purchase.model

sealed class PurchaseData {
    data class Subscription(val subscriptionId: String, val token: String) : PurchaseData()
    data class Consumable(val productId: String, val token: String, val priceAmountMicros: Long, val priceCurrencyCode: String) : PurchaseData()
}
