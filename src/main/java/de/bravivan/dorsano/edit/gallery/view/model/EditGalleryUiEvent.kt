/*
 * Lists the user actions and callback results that the edit-gallery screen sends out, each as its
 * own type.
 */
package de.bravivan.dorsano.edit.gallery.view.model

import android.net.Uri

sealed interface EditGalleryUiEvent {
    data object NavigateUpClicked: EditGalleryUiEvent
    data class DeletePhotoRequested(val id: Int): EditGalleryUiEvent
    data class DeletePhotoConfirmed(val id: Int): EditGalleryUiEvent
    /**
     * Refers to a position in the list, unlike the id-based photo events.
     */
    data class OpenPhoto(val index: Int): EditGalleryUiEvent
    data class SwapPhotos(val fromId: Int, val toId: Int): EditGalleryUiEvent
    data object CameraSelected: EditGalleryUiEvent
    data object GallerySelected: EditGalleryUiEvent
    /**
     * Carries only a success flag; the captured image itself is not part of this event.
     */
    data class CameraResultReceived(val success: Boolean): EditGalleryUiEvent
    data class PhotoPickerResultReceived(val uri: Uri?): EditGalleryUiEvent
    data object OnPhotoUploaded: EditGalleryUiEvent
    data object UserMessageShown : EditGalleryUiEvent
}
