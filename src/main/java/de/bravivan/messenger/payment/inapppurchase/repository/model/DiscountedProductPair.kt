package de.bravivan.messenger.payment.inapppurchase.repository.model

/**
 * Bundles a base product with its corresponding discounted variant.
 */
data class DiscountedProductPair(
    val baseProduct: Product,
    val discountedProduct: Product,
)
