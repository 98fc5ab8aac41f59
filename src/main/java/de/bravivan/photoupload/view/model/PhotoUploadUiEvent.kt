/*
 * Defines the closed set of events the photo upload screen reports, as one sealed hierarchy, so a
 * `when` over it can cover every case without an else branch. Actions with no payload are
 * singleton objects. Events that carry data are data classes: a picked Uri, a capture result, a
 * tracking event, or crop inputs with their bitmap.
 */
package de.bravivan.photoupload.view.model

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import de.bravivan.contract.tracking.core.model.TrackingEvent

sealed class PhotoUploadUiEvent {
    data class OnPhotoSelected(val uri: Uri) : PhotoUploadUiEvent()
    object OnSelectPhotoFromGalleryClick : PhotoUploadUiEvent()
    object OnCapturePhotoFromCameraClick : PhotoUploadUiEvent()
    object OnDeletePhotoClicked : PhotoUploadUiEvent()
    object OnUndoDeletePhotoClicked : PhotoUploadUiEvent()
    object OnDeletePhotoSnackbarDismissed : PhotoUploadUiEvent()
    data class OnPhotoCaptured(val isSuccess: Boolean) : PhotoUploadUiEvent()
    object OnCreateImageFileError : PhotoUploadUiEvent()
    object OnDismissDialogClicked : PhotoUploadUiEvent()
    object OnDismissPhotoUploadCheckDialogClicked : PhotoUploadUiEvent()
    object OnPhotoCheckConfirmClicked : PhotoUploadUiEvent()
    object OnSkipClicked : PhotoUploadUiEvent()
    object OnSkipConfirmClicked : PhotoUploadUiEvent()
    object OnSkipDismissClicked : PhotoUploadUiEvent()
    object OnNextClicked : PhotoUploadUiEvent()
    data class OnTrackableEvent(val trackingEvent: TrackingEvent): PhotoUploadUiEvent()
    object OnProgressBarComplete : PhotoUploadUiEvent()
    /**
     * Bundles scale, offset and mask size with the bitmap in one event, so a handler gets all of
     * these values together.
     */
    data class OnImageIsReadyForUpload(val scale: Float, val offset: Offset, val maskSize: IntSize, val image: Bitmap) : PhotoUploadUiEvent()
    object OnImageCropError : PhotoUploadUiEvent()
}
