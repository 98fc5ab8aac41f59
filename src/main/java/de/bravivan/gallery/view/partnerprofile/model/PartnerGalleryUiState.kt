/*
 * Gallery state is either Initial, which carries no data, or Content, which holds photo pages, a
 * start index and a loading flag.
 */
package de.bravivan.gallery.view.partnerprofile.model

import gallery.PhotoPage

sealed class PartnerGalleryUiState {
    data object Initial : PartnerGalleryUiState()
    data class Content(
        val pictures: List<PhotoPage>,
        val initialIndex: Int,
        val isLoading: Boolean
    ) : PartnerGalleryUiState()
}
