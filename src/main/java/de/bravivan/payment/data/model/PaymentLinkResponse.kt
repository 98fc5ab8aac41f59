/*
 * Response body of the paywall link request; both fields are nullable because either key may be
 * missing.
 */
package de.bravivan.payment.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentLinkResponse(
    @Json(name = "payment") val payment: Payment?,
    @Json(name = "hasSyraFenOffer") val hasSyraFenOffer: Boolean?
)
