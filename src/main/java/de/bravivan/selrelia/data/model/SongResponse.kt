/*
 * Serializable song record decoded from a response; imageUrl may be null, while the other fields
 * are required.
 */
package de.bravivan.selrelia.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SongResponse(
    val id: String,
    val title: String,
    val artist: String,
    val imageUrl: String?,
)
