/*
 * Serializable song record; album, image URL and preview URL may be null.
 */
package de.bravivan.contract.mysong.domain.model

import java.io.Serializable

data class Song(
    val id: String,
    val name: String,
    val artist: String,
    val album: String?,
    val imageUrl: String?,
    val previewUrl: String?
) : Serializable
