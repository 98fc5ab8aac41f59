/*
 * Holds picture pixel dimensions together with the header picture aspect ratio.
 */
package de.bravivan.matchprofile.ui.core.model

data class PictureSize(
    val width: Int,
    val height: Int,
    val aspectRatio: MatchProfileHeaderPictureAspectRatio
)
