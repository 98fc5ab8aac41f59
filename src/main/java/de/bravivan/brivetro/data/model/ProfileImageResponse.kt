/*
 * Response model whose imageUrl may be null while backgroundId is a required integer.
 */
package de.bravivan.brivetro.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileImageResponse(
    val imageUrl: String?,
    val backgroundId: Int
)
