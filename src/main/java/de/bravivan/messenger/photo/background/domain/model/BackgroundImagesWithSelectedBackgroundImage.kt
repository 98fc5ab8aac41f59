/*
 * Holds the category list plus the current selection, and its defaults allow building an empty
 * instance.
 */
package de.bravivan.messenger.photo.background.domain.model

data class BackgroundImagesWithSelectedBackgroundImage(
    val imagesByCategory: List<BackgroundImageCategory> = emptyList(),
    val selectedBackgroundImage: BackgroundImage = BackgroundImage("", ""),
)
