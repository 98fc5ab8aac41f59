/*
 * Song record for the local data layer, with the same fields as Song and a nullable imageUrl.
 */
package de.bravivan.mysong.data.local.model

data class SongEntity(
    val id: String,
    val name: String,
    val artist: String,
    val imageUrl: String?
)
