/*
 * Search result wrapper that holds the list of matching songs.
 */
package de.bravivan.mysong.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SongSearchResponse(
    val tracks: List<SongResponse>
)
