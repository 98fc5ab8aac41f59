package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The crossed-out price; unitPrice (in micros) is required here, unlike in the additional price
 * text.
 */
@Serializable
data class StrikeThroughPriceResponse(
    @SerialName("prefix")
    val prefix: String,
    @SerialName("unitPrice")
    val unitPrice: Long,
    @SerialName("postfix")
    val postfix: String,
)
