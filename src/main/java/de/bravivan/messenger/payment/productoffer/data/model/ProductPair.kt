/*
 * Links a discounted product id to its base product id.
 */
package de.bravivan.messenger.payment.productoffer.data.model

data class ProductPair(
    val discountedProductId: String,
    val baseProductId: String
)
