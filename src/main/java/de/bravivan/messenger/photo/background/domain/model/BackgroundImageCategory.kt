/*
 * Groups background images under a single translated category name.
 */
package de.bravivan.messenger.photo.background.domain.model

data class BackgroundImageCategory(
    val backgroundImages: List<BackgroundImage>,
    val translatedCategoryName: String,
)
