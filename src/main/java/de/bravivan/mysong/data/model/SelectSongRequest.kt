/*
 * Request body that carries the single Spotify track id to select.
 */
package de.bravivan.mysong.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectSongRequest(
    val spotifyTrackId: String
)
