/*
 * Moshi model for the inner location object, where all three JSON fields are required non-null
 * strings.
 */
package de.bravivan.legaldocument.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OwnerLocationResponse(
    @Json(name = "country") val country: String,
    @Json(name = "language") val language: String,
    @Json(name = "stateCode") val stateCode: String
)
