/*
 * Models a song payload holding one optional track, mapped by Moshi through its annotation.
 */
package de.bravivan.dorsano.core.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SongResponse(val track: TrackResponse?)
