/*
 * Pairs a premium discount with a SyraFen discount, each nullable, decoded from one JSON object.
 */
package de.bravivan.payment.productoffer.data.model.hybrid

import com.squareup.moshi.JsonClass
import de.bravivan.payment.productoffer.data.model.PremiumDiscountInfoResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName keys apply only to kotlinx.serialization, while Moshi reads the Kotlin property
 * names.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class HybridInfoResponse(
    @SerialName("subscriptionDiscount")
    val premiumDiscountInfo: PremiumDiscountInfoResponse?,
    @SerialName("syraFenDiscount")
    val syraFenDiscountInfo: SyraFenDiscountInfoResponse?,
)
