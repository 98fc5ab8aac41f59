/*
 * Each user action on the photo edit screen is one case of a sealed type, so a single handler can
 * match them all exhaustively with when. Actions without data are singletons, while the others
 * carry the new scale, pan offset, mask size, brightness, contrast, caption or chosen editor.
 */
package de.bravivan.photoeditor.view.model

import androidx.compose.ui.geometry.Offset
import de.bravivan.photoeditor.domain.model.MaskDimensions

sealed interface EditPhotoUiEvent {
    data object NavigateUp : EditPhotoUiEvent
    data object SavePhoto : EditPhotoUiEvent
    data object RotateImage : EditPhotoUiEvent

    data object CloseErrorDialog : EditPhotoUiEvent

    data class UpdateScale(val value: Float) : EditPhotoUiEvent

    data class UpdatePanOffset(val value: Offset) : EditPhotoUiEvent
    data class UpdateMaskDimension(val value: MaskDimensions) : EditPhotoUiEvent
    data class UpdateBrightness(val value: Int) : EditPhotoUiEvent
    data class UpdateContrast(val value: Int) : EditPhotoUiEvent
    data class UpdateCaption(val value: String) : EditPhotoUiEvent
    data class ChangeSelectedEditor(val selectedEditor: PhotoEditor) : EditPhotoUiEvent
}
