/*
 * Decodes discount text from JSON: text around an amount that arrives already formatted, plus
 * extra text, each value possibly null.
 */
package de.bravivan.payment.productoffer.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiscountTextInfoResponse(
    @SerialName("prefix")
    val prefix: String?,
    @SerialName("formattedAmount")
    val formattedAmount: String?,
    @SerialName("postfix")
    val postfix: String?,
    @SerialName("additionalText")
    val additionalText: String?,
)
