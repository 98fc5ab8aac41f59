/*
 * Pairs a base Product with its discounted counterpart; Serializable.
 */
package de.bravivan.payment.contract.domain.model

import java.io.Serializable

data class DiscountedProductPair(
    val baseProduct: Product,
    val discountedProduct: Product
) : Serializable
