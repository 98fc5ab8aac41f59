/*
 * Holds a possibly missing image URL next to a required integer background id.
 */
package de.bravivan.messenger.matches.model

data class ProfileImageResponse(
    val imageUrl: String?,
    val backgroundId: Int
)
