/*
 * Gallery picture model. The id may be null, and the text fields default to empty.
 */
package de.bravivan.messenger.gallery.domain.model

data class MatchPicture(
    val id: Int? = null,
    val url: String = "",
    val description: String = "",
)
