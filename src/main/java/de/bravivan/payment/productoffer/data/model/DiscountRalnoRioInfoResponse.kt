/*
 * Holds a discount description decoded from JSON: a title, and text before and after an amount
 * that arrives already formatted.
 */
package de.bravivan.payment.productoffer.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field accepts a JSON null, and none has a default.
 */
@Serializable
data class DiscountRalnoRioInfoResponse(
    @SerialName("discountTitle")
    val discountTitle: String?,
    @SerialName("prefix")
    val prefix: String?,
    @SerialName("formattedAmount")
    val formattedAmount: String?,
    @SerialName("postfix")
    val postfix: String?,
    @SerialName("additionalText")
    val additionalText: String?,
)
