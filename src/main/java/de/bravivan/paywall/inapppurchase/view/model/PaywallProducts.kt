/*
 * Holds exactly three products, one for each of the left, middle and right slots.
 */
package de.bravivan.paywall.inapppurchase.view.model

data class PaywallProducts(
    val leftProduct: IapProductViewData,
    val middleProduct: IapProductViewData,
    val rightProduct: IapProductViewData,
)
