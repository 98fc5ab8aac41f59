/*
 * Holds the tracking opt-in flag, mapped to the JSON key "enabled".
 */
package de.bravivan.tracking.privacysettings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackingOptInStatusData(
    @Json(name = "enabled")
    val isEnabled: Boolean
)
