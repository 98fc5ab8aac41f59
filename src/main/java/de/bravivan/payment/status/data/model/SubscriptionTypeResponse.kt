/*
 * Maps each subscription type string to the enum constant of the same name, with no adapter
 * requested through @JsonClass. UNKNOWN has no JSON name and is marked @FallbackValue.
 */
package de.bravivan.payment.status.data.model

import fallback.FallbackValue
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class SubscriptionTypeResponse {
    @Json(name = "NO_SUBSCRIPTION")
    NO_SUBSCRIPTION,

    @Json(name = "WEB_SUBSCRIPTION")
    WEB_SUBSCRIPTION,

    @Json(name = "IOS_SUBSCRIPTION")
    IOS_SUBSCRIPTION,

    @Json(name = "ANDROID_SUBSCRIPTION")
    ANDROID_SUBSCRIPTION,

    @FallbackValue
    UNKNOWN
}
