/*
 * Holds the three product entries shown in the left, middle and right slots.
 */
package de.bravivan.messenger.payment.model

data class PaywallProducts(
    val leftProduct: IapProductViewData,
    val middleProduct: IapProductViewData,
    val rightProduct: IapProductViewData,
)
