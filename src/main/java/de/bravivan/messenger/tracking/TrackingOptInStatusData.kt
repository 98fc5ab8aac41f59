/*
 * Holds whether tracking opt-in is enabled, read from the JSON key enabled.
 */
package de.bravivan.messenger.tracking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackingOptInStatusData(
    @Json(name = "enabled") val isEnabled: Boolean
)
