/*
 * The edit screen's state is one of three cases: nothing loaded yet, loading failed, or a loaded
 * bitmap together with its rotation, brightness, contrast, caption, chosen editor and upload flag.
 */
package de.bravivan.photoeditor.view.model

import android.graphics.Bitmap

sealed interface EditPhotoUiState {
    object Initial : EditPhotoUiState

    object LoadError : EditPhotoUiState

    data class Content(
        val bitmap: Bitmap,
        val isUploading: Boolean = false,
        val selectedEditor: PhotoEditor,
        val rotation: Int,
        val brightness: Int,
        val contrast: Int,
        val caption: String
    ) : EditPhotoUiState
}
