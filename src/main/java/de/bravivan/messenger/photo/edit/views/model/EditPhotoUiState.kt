/*
 * Four singleton states for the photo-editing UI: initial, uploading, uploaded successfully and
 * content.
 */
package de.bravivan.messenger.photo.edit.views.model

sealed class EditPhotoUiState {
    object Initial : EditPhotoUiState()
    object UploadingImage : EditPhotoUiState()
    object UploadedImageSuccessfully : EditPhotoUiState()
    object Content : EditPhotoUiState()
}
