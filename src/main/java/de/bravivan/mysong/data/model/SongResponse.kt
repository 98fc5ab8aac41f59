/*
 * Song as returned by the API; only the image and preview links may be null.
 */
package de.bravivan.mysong.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SongResponse(
    val id: String,
    val title: String,
    val artist: String,
    val imageUrl: String?,
    val previewUrl: String?
)
