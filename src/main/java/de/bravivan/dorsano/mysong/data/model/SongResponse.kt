/*
 * Serializable record of one song's id, title, artist and optional image URL.
 */
package de.bravivan.dorsano.mysong.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SongResponse(
    val id: String,
    val title: String,
    val artist: String,
    val imageUrl: String?
)
