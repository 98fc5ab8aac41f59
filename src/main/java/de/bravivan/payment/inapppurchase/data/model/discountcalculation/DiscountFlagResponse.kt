/*
 * Holds a discount flag's required text plus optional additional text.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import kotlinx.serialization.Serializable

@Serializable
data class DiscountFlagResponse(
    val text: String,
    val additionalText: String?,
)
