/*
 * Describes a SyraFen discount by an optional expiry date, optional dialog text and optional
 * special offer key.
 */
package de.bravivan.payment.productoffer.data.model.hybrid

import com.squareup.moshi.JsonClass
import de.bravivan.payment.productoffer.data.model.DiscountTextInfoResponse
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serialization.DateSerializer

/**
 * DateSerializer and the specialofferId key take effect only under kotlinx.serialization, while
 * Moshi uses its own Date handling and the property names.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class SyraFenDiscountInfoResponse(
    @Serializable(DateSerializer::class)
    val validThruDate: Date?,
    val dialogText: DiscountTextInfoResponse?,
    @SerialName("specialofferId")
    val specialOfferKey: String?,
)
