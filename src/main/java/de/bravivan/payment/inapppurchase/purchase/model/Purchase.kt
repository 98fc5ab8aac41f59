/*
 * Purchase record whose isPurchasedOrPending is true when either the purchased or the pending flag
 * is set.
 */
package de.bravivan.payment.inapppurchase.purchase.model

data class Purchase(
    val isAcknowledged: Boolean,
    val fromChiffre: String = "",
    val purchaseToken: String,
    val isPurchased: Boolean,
    val isPending: Boolean,
    val productId: String,
) {
    fun isPurchasedOrPending(): Boolean = isPurchased || isPending
}
