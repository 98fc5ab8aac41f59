/*
 * Pairs integer width and height with an aspect ratio, compared by value.
 */
package de.bravivan.matchprofile.view.model

data class PictureSize(
    val width: Int,
    val height: Int,
    val aspectRatio: MatchProfileHeaderPictureAspectRatio,
)
