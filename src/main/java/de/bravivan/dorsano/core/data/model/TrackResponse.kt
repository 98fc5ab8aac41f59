/*
 * Holds one track's id, title and artist plus optional image and preview URLs, read from JSON.
 */
package de.bravivan.dorsano.core.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackResponse(
    val id: String,
    val title: String,
    val artist: String,
    val imageUrl: String?,
    val previewUrl: String?,
)
