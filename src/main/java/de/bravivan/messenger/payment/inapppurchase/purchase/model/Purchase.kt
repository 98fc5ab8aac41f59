/*
 * Holds one store purchase: its token, its sku, and its acknowledged and purchased-or-pending
 * flags.
 */
package de.bravivan.messenger.payment.inapppurchase.purchase.model

data class Purchase(val isAcknowledged: Boolean, val fromChiffre: String = "", val purchaseToken: String, val isPurchasedOrPending: Boolean, val sku: String)
