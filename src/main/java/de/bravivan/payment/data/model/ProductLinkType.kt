/*
 * Product kinds with their JSON names; generateAdapter = false means no generated adapter is
 * produced for this enum.
 */
package de.bravivan.payment.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ProductLinkType private constructor() {
    @Json(name = "SUBSCRIPTION")
    SUBSCRIPTION,
    
    @Json(name = "MATCH_UNLOCK")
    MATCH_UNLOCK,
}
