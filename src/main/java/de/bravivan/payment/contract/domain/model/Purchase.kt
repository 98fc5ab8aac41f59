/*
 * Holds one purchase's billing flags, token and product id, plus a purchased-or-pending check.
 */
package de.bravivan.payment.contract.domain.model

data class Purchase(
    val isAcknowledged: Boolean,
    val fromChiffre: String = "",
    val purchaseToken: String,
    val isPurchased: Boolean,
    val isPending: Boolean,
    val productId: String
) {
    val isPurchasedOrPending: Boolean
        get() = isPurchased || isPending
}
