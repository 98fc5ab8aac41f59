package de.bravivan.paywall.inapppurchase.view.model

/**
 * Data class that represents the full runtime price of a product.
 *
 * @property firstPart the first part of the full runtime price.
 * @property secondPart the second part of the full runtime price.
 */
data class FullRuntimePrice(
    val firstPart: String,
    val secondPart: String
)
