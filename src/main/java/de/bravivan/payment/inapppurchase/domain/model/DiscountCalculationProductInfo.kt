/*
 * Describes one product's regular price, with an optional discounted price and an optional
 * availability.
 */
package de.bravivan.payment.inapppurchase.domain.model

import de.bravivan.payment.contract.domain.model.ProductAvailability

data class DiscountCalculationProductInfo(
    val regularPrice: Long,
    val discountedPrice: Long?,
    val productAvailability: ProductAvailability?
)
