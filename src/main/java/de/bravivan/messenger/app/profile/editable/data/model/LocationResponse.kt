/*
 * Describes a location payload that Moshi reads; each of the five text fields is nullable, so a
 * missing or null key leaves it null.
 */
package de.bravivan.messenger.app.profile.editable.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationResponse (
    @Json(name = "zip") val zip: String?,
    @Json(name = "region") val region: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "formattedRegion") val formattedRegion: String?,
    @Json(name = "distanceRangeName") val distanceRangeName: String?
)
