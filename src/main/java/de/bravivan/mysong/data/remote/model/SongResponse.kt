/*
 * kotlinx-serialization model of a song payload, where the song name arrives under the key title.
 */
package de.bravivan.mysong.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class SongResponse(
    val id: String,
    val title: String,
    val artist: String,
    val imageUrl: String?
)
