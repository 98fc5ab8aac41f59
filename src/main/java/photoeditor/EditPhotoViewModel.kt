/*
 * Drives the photo editing screen. It loads a bitmap once per collection, keeps each edit setting
 * in its own MutableStateFlow, and combines seven of these flows into a StateFlow of
 * EditPhotoUiState. UI events enter through onEvent, which routes each one to a setter or action.
 * Pan offset, scale and mask dimensions are not part of the UI state; savePhoto reads them
 * directly, together with the current Content state, to produce the cropped bitmap. uploadPhoto
 * then sends that bitmap and reports the outcome through tracking and a one-shot navigation
 * channel.
 */
package photoeditor

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.inject.pages.BitmapStreamFactory
import app.util.combine7
import de.bravivan.contract.photoupload.domain.model.ImageSource
import de.bravivan.contract.photoupload.domain.model.PhotoUploadSource
import de.bravivan.contract.photoupload.domain.model.Result
import de.bravivan.contract.photoupload.domain.model.UploadPhotoResult
import de.bravivan.contract.photoupload.domain.usecase.LoadBitmapFromUriUseCase
import de.bravivan.contract.photoupload.domain.usecase.UploadUserPhotoUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.dorsano.contract.domain.usecase.TrackProfileElementEditedUseCase
import de.bravivan.photoeditor.domain.model.GalleryProfileElementTrackingOrigin
import de.bravivan.photoeditor.domain.model.MaskDimensions
import de.bravivan.photoeditor.domain.usecase.EditAndCropBitmapUseCase
import de.bravivan.photoeditor.view.model.EditPhotoNavigationEvent
import de.bravivan.photoeditor.view.model.EditPhotoUiEvent
import de.bravivan.photoeditor.view.model.EditPhotoUiState
import de.bravivan.photoeditor.view.model.PhotoEditor
import de.bravivan.photoeditor.view.model.processedBrightness
import de.bravivan.photoeditor.view.model.processedContrast
import de.bravivan.photoeditor.view.model.tracking.PhotoUploadCancelledTrackingEvent
import de.bravivan.photoeditor.view.model.tracking.PhotoUploadErrorTrackingEvent
import de.bravivan.photoeditor.view.model.tracking.PhotoUploadSuccessTrackingEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EditPhotoViewModel(
    private val imageUri: Uri,
    private val imageSource: ImageSource,
    private val photoUploadSource: PhotoUploadSource,
    private val creationDate: String?,
    private val loadBitmapFromUriUseCase: LoadBitmapFromUriUseCase,
    private val editAndCropBitmapUseCase: EditAndCropBitmapUseCase,
    private val trackEventUseCase: TrackEventUseCase,
    private val trackProfileElementEditedUseCase: TrackProfileElementEditedUseCase,
    private val uploadUserPhotoUseCase: UploadUserPhotoUseCase,
    private val bitmapStreamFactory: BitmapStreamFactory,
) : ViewModel() {

    // region NavEvents

    private val navigationEvents = Channel<EditPhotoNavigationEvent>(capacity = Channel.UNLIMITED)
    /**
     * The channel is unlimited, so trySend does not fail for lack of room; receiveAsFlow hands
     * each event to just one collector.
     */
    val navigationEventFlow: Flow<EditPhotoNavigationEvent> = navigationEvents.receiveAsFlow()

    // endregion

    // region MutableStates

    private val selectedEditor: MutableStateFlow<PhotoEditor> = MutableStateFlow(PhotoEditor.Crop)

    /**
     * Pan offset, scale and mask dimensions stay outside uiState, so changing them does not emit a
     * new UI state; they are read only in savePhoto.
     */
    private val maskDimensions = MutableStateFlow(MaskDimensions(0,0,0,0))

    private val panOffset = MutableStateFlow(Offset.Zero)

    private val scale = MutableStateFlow(0f)

    /**
     * Rotation in degrees, which rotateImage keeps to 0, 90, 180 or 270.
     */
    private val rotation = MutableStateFlow(0)

    private val brightness = MutableStateFlow(0)

    private val contrast = MutableStateFlow(0)

    private val caption = MutableStateFlow("")

    private val uploading = MutableStateFlow(false)

    /**
     * This is a cold flow, so the load runs each time it is collected. After uiState stops sharing
     * (five seconds with no subscriber), a new subscriber triggers a reload and, on an unknown
     * error, another error event. Any other failure emits null without tracking.
     */
    private val imgBitmap = flow {
        when (val result = loadBitmapFromUriUseCase(imageUri, imageSource)) {
            is Result.Success -> emit(result.bitmap)
            is Result.Error.Unknown -> {
                trackUploadError(404)
                emit(null)
            }
            else -> emit(null)
        }
    }

    // endregion

    // region State

    val uiState: StateFlow<EditPhotoUiState> = combine7(
        imgBitmap,
        selectedEditor,
        rotation,
        brightness,
        contrast,
        caption,
        uploading,
    ) { bitmap, selectedEditor, rotation, brightness, contrast, caption, uploading ->
        buildContent(bitmap, selectedEditor, rotation, brightness, contrast, caption, uploading)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), EditPhotoUiState.Initial)

    /**
     * A null bitmap yields LoadError whatever the other values are, even while uploading;
     * otherwise every value is copied into Content. Until the first combined value arrives,
     * uiState holds Initial.
     */
    private fun buildContent(
        bitmap: Bitmap?,
        selectedEditor: PhotoEditor,
        rotation: Int,
        brightness: Int,
        contrast: Int,
        caption: String,
        uploading: Boolean,
    ): EditPhotoUiState {
        if (bitmap == null) return EditPhotoUiState.LoadError
        return EditPhotoUiState.Content(bitmap, uploading, selectedEditor, rotation, brightness, contrast, caption)
    }

    /**
     * Maps each event to one handler. NavigateUp tracks a cancellation before leaving, while
     * CloseErrorDialog leaves without tracking.
     */
    fun onEvent(event: EditPhotoUiEvent) {
        when (event) {
            is EditPhotoUiEvent.ChangeSelectedEditor -> setSelectedEditor(event.selectedEditor)
            is EditPhotoUiEvent.CloseErrorDialog -> navigateUp()
            is EditPhotoUiEvent.NavigateUp -> cancelUpload()
            is EditPhotoUiEvent.SavePhoto -> savePhoto()
            is EditPhotoUiEvent.RotateImage -> rotateImage()
            is EditPhotoUiEvent.UpdateBrightness -> setBrightness(event.value)
            is EditPhotoUiEvent.UpdateCaption -> setCaption(event.value)
            is EditPhotoUiEvent.UpdateContrast -> setContrast(event.value)
            is EditPhotoUiEvent.UpdatePanOffset -> setPanOffset(event.value)
            is EditPhotoUiEvent.UpdateScale -> setScale(event.value)
            is EditPhotoUiEvent.UpdateMaskDimension -> setMaskDimensions(event.value)
        }
    }

    private fun cancelUpload() {
        trackEventUseCase(PhotoUploadCancelledTrackingEvent)
        navigateUp()
    }

    private fun navigateUp() {
        navigationEvents.trySend(EditPhotoNavigationEvent.NavigateUp)
    }

    /**
     * Steps 0→90→180→270 and wraps back to 0 on the fourth call.
     */
    private fun rotateImage() = rotation.update { if (it < 270) it + 90 else 0 }

    /**
     * Does nothing unless uiState currently holds Content, so a save during Initial or LoadError
     * is ignored. Brightness and contrast come processed from the Content snapshot, while
     * rotation, pan, mask and zoom are read from their flows at call time.
     */
    private fun savePhoto() {
        (uiState.value as? EditPhotoUiState.Content)?.let { content ->
            val modifiedBitmap = editAndCropBitmapUseCase.createBitmap(
                bitmap = content.bitmap,
                rotationDegree = rotation.value,
                brightnessAmount = content.processedBrightness(),
                contrastAmount = content.processedContrast(),
                offsetX = panOffset.value.x,
                offsetY = panOffset.value.y,
                maskDimensions = maskDimensions.value,
                zoom = scale.value
            )
            // The edit runs on the calling thread, since createBitmap is called before the upload
            // coroutine starts.
            uploadPhoto(modifiedBitmap)
        }
    }

    // endregion

    private fun trackUploadError(statusCode: Int) {
        trackEventUseCase(PhotoUploadErrorTrackingEvent(statusCode))
    }

    private fun setBrightness(value: Int) {
        brightness.value = value
    }

    private fun setCaption(value: String) {
        caption.value = value
    }

    private fun setContrast(value: Int) {
        contrast.value = value
    }

    private fun setMaskDimensions(value: MaskDimensions){
        maskDimensions.value = value
    }

    private fun setPanOffset(value: Offset) {
        panOffset.value = value
    }

    private fun setScale(value: Float) {
        scale.value = value
    }

    private fun setSelectedEditor(selectedEditor: PhotoEditor) {
        this.selectedEditor.value = selectedEditor
    }

    /**
     * uploading is set to true before the coroutine starts, so the state shows it at once. On
     * success it stays true and the screen is asked to leave; on error it returns to false, and
     * Content shows the photo as not uploading again.
     */
    private fun uploadPhoto(bitmap: Bitmap) {
        val stream = bitmapStreamFactory.create(bitmap)
        uploading.value = true
        viewModelScope.launch {
            // Sends the stream with the current caption and the creationDate given at
            // construction, which may be null.
            when (val result = uploadUserPhotoUseCase(photoUploadSource, caption.value, creationDate, stream)) {
                UploadPhotoResult.Success -> {
                    trackEventUseCase(PhotoUploadSuccessTrackingEvent)
                    trackProfileElementEditedUseCase(GalleryProfileElementTrackingOrigin)
                    navigationEvents.trySend(EditPhotoNavigationEvent.NavigateUpOnSuccessfulUpload)
                }
                is UploadPhotoResult.Error -> {
                    trackUploadError(result.statusCode)
                    uploading.value = false
                }
            }
        }
    }
}
