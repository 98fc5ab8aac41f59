/*
 * Holds one price decoded from JSON as a whole-number unitPrice, with separate prefix and postfix
 * text around it.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiscountPriceResponse(
    @SerialName("prefix")
    val prefix: String,
    @SerialName("unitPrice")
    val unitPrice: Long,
    @SerialName("postfix")
    val postfix: String,
)
