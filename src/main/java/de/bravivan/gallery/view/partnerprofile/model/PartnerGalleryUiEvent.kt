/*
 * Lists the user actions from the partner gallery screen; teaser clicks and page swaps carry an
 * index, and the other two events are payload-free singletons.
 */
package de.bravivan.gallery.view.partnerprofile.model

sealed interface PartnerGalleryUiEvent {
    data object SinglePhotoRealtimePhotoBadgeClicked : PartnerGalleryUiEvent
    data class OnPhotoTeaserClicked(val index: Int) : PartnerGalleryUiEvent
    data class OnPageSwapped(val index: Int) : PartnerGalleryUiEvent
    data object NavigateUp : PartnerGalleryUiEvent
}
