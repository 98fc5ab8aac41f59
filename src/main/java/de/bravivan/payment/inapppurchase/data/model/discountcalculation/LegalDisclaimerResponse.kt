/*
 * Holds a disclaimer read from JSON as a prefix text, a discount that may be null, and a postfix
 * text.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LegalDisclaimerResponse(
    @SerialName("prefix")
    val prefix: String,
    @SerialName("discount")
    val discount: Double?,
    @SerialName("postfix")
    val postfix: String
)
