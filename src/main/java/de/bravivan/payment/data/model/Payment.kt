/*
 * JSON payload carrying the paywall URL, which is null when the key is missing or null.
 */
package de.bravivan.payment.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Payment(
        @Json(name = "paywallUrl") val paywallUrl: String?
)
