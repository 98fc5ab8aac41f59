/*
 * Pairs a background image's name with its URL.
 */
package de.bravivan.messenger.photo.background.domain.model

data class BackgroundImage(
    val imageName: String,
    val url: String,
)
