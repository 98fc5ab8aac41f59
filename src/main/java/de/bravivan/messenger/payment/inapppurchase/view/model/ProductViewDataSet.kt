/*
 * Bundles exactly three ProductViewData entries, kept in order as first, second and third.
 */
package de.bravivan.messenger.payment.inapppurchase.view.model

data class ProductViewDataSet(
    val first: ProductViewData,
    val second: ProductViewData,
    val third: ProductViewData
)
