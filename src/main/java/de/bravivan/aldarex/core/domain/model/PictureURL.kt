/*
 * Holds a picture's URL and description, both defaulting to empty strings.
 */
package de.bravivan.aldarex.core.domain.model

data class PictureURL(
    val description: String = "",
    val url: String = "",
)
