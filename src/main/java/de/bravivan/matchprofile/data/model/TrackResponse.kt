/*
 * Serializable wrapper holding one song, whose track field may be null.
 */
package de.bravivan.matchprofile.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TrackResponse(
    val track: SongResponse?,
)
