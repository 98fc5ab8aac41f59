package de.bravivan.paywall.inapppurchase.view.model

/**
 * Data class that represents the tag for a discount.
 *
 * @property firstPart the first part of the discount tag.
 * @property secondPart the second part of the discount tag.
 */
data class IapDiscountTag(
    val firstPart: String,
    val secondPart: String
)
