/*
 * Describes one product's regular price, with an optional discounted price and runtime in months.
 */
package de.bravivan.messenger.payment.inapppurchase.data.model

data class DiscountCalculationProductInfo(
    val regularPrice: Long,
    val discountedPrice: Long?,
    val runtimeInMonths: Int?
)
