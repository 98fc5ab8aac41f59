/*
 * Serializable search result that wraps the matched tracks as a list of SongResponse entries.
 */
package de.bravivan.selrelia.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SongSearchResponse(
    val tracks: List<SongResponse>,
)
