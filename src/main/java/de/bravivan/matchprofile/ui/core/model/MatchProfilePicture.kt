/*
 * Describes a profile picture by its URL, size and a caching flag.
 */
package de.bravivan.matchprofile.ui.core.model

data class MatchProfilePicture(
    val url: String,
    val size: PictureSize,
    val cache: Boolean,
)
