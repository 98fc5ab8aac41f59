/*
 * Serializable song payload: imageUrl may be null, and previewUrl falls back to null when it is
 * omitted.
 */
package de.bravivan.matchprofile.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SongResponse(
    val id: String,
    val title: String,
    val artist: String,
    val imageUrl: String?,
    val previewUrl: String? = null,
)
