/*
 * Describes a discount offer decoded by kotlinx.serialization, with validThruDate read through
 * DateSerializer.
 */
package de.bravivan.payment.productoffer.data.model

import java.util.Date
import kotlinx.serialization.Serializable
import serialization.DateSerializer

/**
 * Only unit has no default, so decoding fails when input lacks it.
 */
@Serializable
data class DiscountInfoResponse(
    val amount: Float = 0f,
    val type: OfferTypeResponse = OfferTypeResponse.UNKNOWN,
    val unit: String,
    val bulletPointText: String? = null,
    val specialofferKey: String? = null,
    @Serializable(with = DateSerializer::class)
    val validThruDate: Date? = null,
    val hintText: String? = null,
    val discountTitle: String? = null,
)
