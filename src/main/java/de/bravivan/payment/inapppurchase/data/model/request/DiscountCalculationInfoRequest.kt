/*
 * Serializable payload naming a discount type and its optional runtime in months.
 */
package de.bravivan.payment.inapppurchase.data.model.request

import kotlinx.serialization.Serializable

@Serializable
data class DiscountCalculationInfoRequest(
    val type: String?,
    val limitedDiscountRuntimeInMonths: Int?
)
