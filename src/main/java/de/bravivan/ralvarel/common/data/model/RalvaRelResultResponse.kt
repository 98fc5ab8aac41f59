package de.bravivan.ralvarel.common.data.model

import kotlinx.serialization.Serializable

/**
 * A quiz result as the server sends it: the result's title, text and image, the image drawn
 * behind it and the name of the quiz's author.
 */
@Serializable
data class RalvaRelResultResponse(
    val id: Long,
    val title: String,
    val description: String,
    val imageUrl: String,
    val backgroundImageUrl: String,
    val authorName: String,
)
