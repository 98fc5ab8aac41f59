/*
 * Gallery-editing screen state, with the photo count and add-button visibility derived from the
 * photo list.
 */
package de.bravivan.dorsano.edit.gallery.view.model

private const val MAX_PHOTOS = 12

data class EditGalleryUiState(
    val photos: List<EditGalleryPhoto>,
    val deletionInProgress: Boolean = false,
    val healthyDatingBranding: Boolean = false,
    val userMessage: UserMessage = UserMessage.None
) {
    val photoCount: Int
        get() = photos.size

    /**
     * True below twelve photos: eleven shows the button, twelve hides it.
     */
    val showAddPhotoButton: Boolean
        get() = photoCount < MAX_PHOTOS
}
