/*
 * Holds a product-offer payload that Moshi or kotlinx.serialization can decode; only paywallType
 * is required, and every other section may be null.
 */
package de.bravivan.payment.productoffer.data.model

import com.squareup.moshi.JsonClass
import de.bravivan.payment.productoffer.data.model.hybrid.HybridInfoResponse
import de.bravivan.payment.productoffer.data.model.inapp.GooglePlayInfoResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class ProductOfferResponse(
    val paywallType: String,
    val bannerText: String?,
    val hybridInfo: HybridInfoResponse?,
    val showroomInfo: ShowRoomInfoResponse?,
    @SerialName("inAppPurchaseInfo")
    val googlePlayInfo: GooglePlayInfoResponse?,
)
