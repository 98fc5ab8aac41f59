/*
 * Serializable wrapper holding one SongResponse under the track field, which may be null.
 */
package de.bravivan.dorsano.mysong.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TrackResponse(
    val track: SongResponse?
)
