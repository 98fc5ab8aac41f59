/*
 * Holds a premium discount decoded from JSON: amount and unit, an optional expiry date, an offer
 * type, and optional hint, banner, dialog and ralnorio texts.
 */
package de.bravivan.payment.productoffer.data.model

import com.squareup.moshi.JsonClass
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serialization.DateSerializer

/**
 * Moshi and kotlinx.serialization can both decode this class, but the SerialName keys and
 * DateSerializer apply only to kotlinx. offerType is the one non-nullable field, so input without
 * it fails to decode.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class PremiumDiscountInfoResponse(
    val amount: Float?,
    val unit: String?,
    @Serializable(with = DateSerializer::class) val validThruDate: Date?,
    @SerialName("type") val offerType: OfferTypeResponse,
    val hintText: String?,
    @SerialName("specialofferKey") val specialOfferKey: String?,
    val bannerText: DiscountTextInfoResponse?,
    val dialogText: DiscountTextInfoResponse?,
    @SerialName("ralnorioText") val ralnoRioText: DiscountRalnoRioInfoResponse?
)
