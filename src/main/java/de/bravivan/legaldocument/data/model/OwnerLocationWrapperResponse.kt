/*
 * Top-level response body whose single required ownerLocation key holds the location object.
 */
package de.bravivan.legaldocument.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OwnerLocationWrapperResponse(
    @Json(name = "ownerLocation") val ownerLocationResponse: OwnerLocationResponse
)
