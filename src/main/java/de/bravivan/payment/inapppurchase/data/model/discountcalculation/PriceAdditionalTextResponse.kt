package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The text beside the price; unitPrice (in micros) is optional, unlike in the strike-through price.
 */
@Serializable
data class PriceAdditionalTextResponse(
    @SerialName("prefix")
    val prefix: String,
    @SerialName("unitPrice")
    val unitPrice: Long?,
    @SerialName("postfix")
    val postfix: String,
)
