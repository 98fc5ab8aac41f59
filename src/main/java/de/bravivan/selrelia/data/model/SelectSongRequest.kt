/*
 * Serializable request body carrying the Spotify track id of the song to select.
 */
package de.bravivan.selrelia.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SelectSongRequest(
    val spotifyTrackId: String,
)
