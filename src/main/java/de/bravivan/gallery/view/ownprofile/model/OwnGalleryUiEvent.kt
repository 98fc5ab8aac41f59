/*
 * User actions on the gallery screen, dispatched by handleUiEvent.
 */
package de.bravivan.gallery.view.ownprofile.model

sealed interface OwnGalleryUiEvent {

    data object NavigateUp : OwnGalleryUiEvent

    data class SwapPage(val index: Int) : OwnGalleryUiEvent
}
