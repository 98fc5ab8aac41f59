/*
 * Two navigation outcomes of the edit screen, one marking a successful upload.
 */
package de.bravivan.photoeditor.view.model

sealed interface EditPhotoNavigationEvent {
    data object NavigateUp : EditPhotoNavigationEvent
    data object NavigateUpOnSuccessfulUpload : EditPhotoNavigationEvent
}
