/*
 * Serializable product pricing entry with a required regular price and optional discounted price
 * and quantity.
 */
package de.bravivan.payment.inapppurchase.data.model.request

import kotlinx.serialization.Serializable

@Serializable
data class DiscountCalculationProductInfoRequest(
    val regularPrice: Long,
    val discountedPrice: Long?,
    val quantity: Int?
)
