/*
 * Lists the subscription kinds, each named constant mapped to the identical JSON string; UNKNOWN
 * has no JSON name, only the FallbackValue marker.
 */
package de.bravivan.messenger.app.settings.datasettings.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import fallback.FallbackValue

@JsonClass(generateAdapter = false)
enum class SubscriptionTypeResponse {
    @Json(name = "NO_SUBSCRIPTION") NO_SUBSCRIPTION,

    @Json(name = "WEB_SUBSCRIPTION") WEB_SUBSCRIPTION,

    @Json(name = "IOS_SUBSCRIPTION") IOS_SUBSCRIPTION,

    @Json(name = "ANDROID_SUBSCRIPTION") ANDROID_SUBSCRIPTION,

    @FallbackValue UNKNOWN
}
