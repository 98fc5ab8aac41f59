/*
 * Serializable envelope whose JSON holds the song object under the key track.
 */
package de.bravivan.mysong.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class TrackResponse(val track: SongResponse)
