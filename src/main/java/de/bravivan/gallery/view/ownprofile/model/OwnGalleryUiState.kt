/*
 * Snapshot the gallery view renders: page list and selected index.
 */
package de.bravivan.gallery.view.ownprofile.model

import gallery.PhotoPage

data class OwnGalleryUiState(
    val pictures: List<PhotoPage>,
    val currentIndex: Int
)
