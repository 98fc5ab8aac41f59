/*
 * Holds a picture's width and height, with its aspect ratio kept as text.
 */
package de.bravivan.messenger.matchprofile.view.model

data class PictureSize(
    val width: Int,
    val height: Int,
    val aspectRatio: String
)
