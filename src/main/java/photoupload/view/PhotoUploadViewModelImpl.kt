/*
 * Runs a photo upload screen. UI events come in through handleUiEvent, update a single
 * PhotoUploadUiState flow, and emit one-shot navigation events for the camera, the gallery and
 * finishing. State moves between Initial, which has no image but may keep a just-deleted one for
 * undo, and Content, which shows an image; either variant carries a dialog. A selected or captured
 * image is loaded into Content, can be gated by a guideline check dialog, then is cropped,
 * streamed and uploaded behind a progress dialog. The camera file URI is kept in SavedStateHandle,
 * while the upload source and date-time key are plain fields read when the upload starts.
 */
package photoupload.view

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.lifecycle.SavedStateHandle
import androidx.compose.ui.unit.toSize
import androidx.lifecycle.viewModelScope
import app.injection.factories.BitmapCropper
import app.livedata.SingleLiveEvent
import app.photoupload.navigation.PhotoUploadNavigationHandler.NavigationEvent2 as NavigationEvent
import app.photoupload.navigation.PhotoUploadNavigationHandler.NavigationEvent2.OpenCamera
import app.photoupload.navigation.PhotoUploadNavigationHandler.NavigationEvent2.OpenGallery
import app.photoupload.navigation.PhotoUploadNavigationHandler.NavigationEvent2.OpenMainActivity
import app.inject.pages.BitmapStreamFactory
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.photoupload.domain.model.ImageSource
import de.bravivan.contract.photoupload.domain.model.PhotoUploadSource
import de.bravivan.contract.photoupload.domain.model.Result as PhotoUploadResult
import de.bravivan.contract.photoupload.domain.model.UploadPhotoResult
import de.bravivan.contract.photoupload.domain.usecase.LoadBitmapFromUriUseCase
import de.bravivan.contract.photoupload.domain.usecase.UploadUserPhotoUseCase
import de.bravivan.contract.photoupload.domain.view.factory.ImageFileCreator
import de.bravivan.contract.photoupload.domain.view.util.DateTimeExtractor
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.core.models.Result
import de.bravivan.feturetoggles.toggles.domain.HealthyDatingBrandingToggle
import de.bravivan.onboardingfeatures.domain.model.OnboardingFeature
import de.bravivan.onboardingfeatures.domain.usecase.DisableOnboardingFeatureUseCase
import de.bravivan.onboardingfeatures.domain.usecase.ShouldShowOnboardingFeatureUseCase
import de.bravivan.photoupload.domain.model.PhotoUploadFocusCardContent
import de.bravivan.photoupload.domain.usecase.GetPhotoUploadFocusCardContentUseCase
import de.bravivan.photoupload.view.model.PhotoUploadDialog
import de.bravivan.photoupload.view.model.PhotoUploadUiEvent
import de.bravivan.photoupload.view.model.PhotoUploadUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import photoupload.tracking2.PhotoUploadInRegistrationCheckCancelClickTrackingEvent as PhotoUploadCheckCancelClickEvent
import photoupload.tracking2.PhotoUploadInRegistrationCheckConfirmClickTrackingEvent as PhotoUploadCheckConfirmClickEvent
import photoupload.tracking2.PhotoUploadInRegistrationFinishedTrackingEvent as PhotoUploadFinishedEvent
import photoupload.tracking2.PhotoUploadInRegistrationPhotoSelectedTrackingEvent as PhotoUploadSelectPhotoClickEvent
import photoupload.tracking2.PhotoUploadInRegistrationSkipDialogSelectPhotoClicked as PhotoUploadSkipDialogSelectPhotoClickEvent
import photoupload.tracking2.PhotoUploadInRegistrationSkippedStep1TrackingEvent as PhotoUploadSkippedStep1ClickEvent
import photoupload.tracking2.PhotoUploadInRegistrationSkippedStep2TrackingEvent as PhotoUploadSkippedStep2ClickEvent
import photoupload.tracking2.PhotoUploadInRegistrationStartedTrackingEvent as PhotoUploadStartedClickEvent

class PhotoUploadViewModelImpl(
    private val savedStateHandle: SavedStateHandle,
    private val disableOnboardingFeature: DisableOnboardingFeatureUseCase,
    private val getPhotoUploadFocusCardContent: GetPhotoUploadFocusCardContentUseCase,
    private val isFeatureEnabled: IsFeatureEnabledUseCase,
    private val shouldShowOnboardingFeature: ShouldShowOnboardingFeatureUseCase,
    private val loadBitmapFromUriUsecase: LoadBitmapFromUriUseCase,
    private val uploadUserPhotoUseCase: UploadUserPhotoUseCase,
    private val bitmapStreamFactory: BitmapStreamFactory,
    private val imageCropper: BitmapCropper,
    private val trackEventUseCase: TrackEventUseCase,
    private val dateTimeExtractor: DateTimeExtractor,
    private val imageFileCreator: ImageFileCreator,
) : PhotoUploadViewModel() {

    /**
     * Date-time string taken from the most recently selected or captured image and sent as
     * fileDateTime on upload. It is null until onPhotoSelected runs. It is set before the bitmap
     * loads, so it changes even when loading fails, and delete or undo never clears it.
     */
    private var uploadKey: String? = null

    /**
     * Where the image came from, sent with the upload. It is set to GALLERY when the gallery opens
     * and to CAMERA only once a camera file URI exists. Otherwise it keeps its last value,
     * starting at UNKNOWN.
     */
    private var photoUploadSource = PhotoUploadSource.UNKNOWN

    /**
     * One-shot navigation events that tell the host to open the camera, the gallery or the main
     * screen.
     */
    override val events = SingleLiveEvent<NavigationEvent>()

    /**
     * Single source of screen state. It starts as an Initial placeholder with blank card text
     * until the init coroutine fills it in.
     */
    override val uiState = MutableStateFlow<PhotoUploadUiState>(createEmptyInitialState())

    init {
        // The placeholder state with empty strings is replaced once the card content loads. If an
        // image is chosen first, that Content keeps its image and only takes the loaded card text.
        viewModelScope.launch {
            // Suspends until the card content is available, so the update below runs against
            // whatever state is current then, not the state at launch.
            val loadedContent = getPhotoUploadFocusCardContent()
            uiState.update {
                if (it is PhotoUploadUiState.Content) {
                    it.copy(
                        focusCardContent = loadedContent.copy(
                            image = it.focusCardContent.image,
                            isImageReadyForUpload = it.focusCardContent.isImageReadyForUpload,
                        ),
                    )
                } else {
                    // Built from the loaded content alone, so any other field of a current Initial
                    // state is not passed on.
                    PhotoUploadUiState.Initial(
                        focusCardContent = loadedContent,
                    )
                }
            }
        }
    }

    /**
     * Blank name, age and occupation let the card render before the real content arrives.
     */
    private fun createEmptyInitialState() = PhotoUploadUiState.Initial(
        focusCardContent = PhotoUploadFocusCardContent(
            name = "",
            age = "",
            occupation = "",
        ),
    )

    /**
     * Marks the image as not ready and shows the progress dialog in its not-complete form, then
     * crops synchronously on the caller. A successful crop goes straight to uploadImage; a failed
     * crop swaps the progress dialog for the unknown-error dialog. The state change happens only
     * in Content, but the crop runs in any state.
     */
    private fun cropImageForUpload(scale: Float, offset: Offset, maskSize: Size, bitmap: Bitmap) {
        (uiState.value as? PhotoUploadUiState.Content)
            ?.apply {
                uiState.value = this.copy(
                    focusCardContent = this.focusCardContent.copy(isImageReadyForUpload = false),
                    dialog = PhotoUploadDialog.PhotoUploadProgress(false),
                )
            }

        when (
            val result = imageCropper.crop(
                scale = scale,
                offset = offset,
                maskSize = maskSize,
                bitmap = bitmap,
            )
        ) {
            is Result.Success -> uploadImage(result.data)
            is Result.Error -> {
                setUnknownError()
            }
        }
    }

    /**
     * Tracks the same photo-selected event as the gallery path before trying to open the camera.
     */
    private fun startCameraCapture() {
        trackEventUseCase(PhotoUploadSelectPhotoClickEvent)
        openCamera()
    }

    /**
     * Only a Content state with an image can be deleted. It becomes Initial with the image cleared
     * but kept in deletedImage, so onUndoDeletePhoto can restore it until the snackbar is
     * dismissed.
     */
    private fun onDeletePhoto() {
        (uiState.value as? PhotoUploadUiState.Content)
            ?.takeIf { it.focusCardContent.image != null }
            ?.apply {
                uiState.value = PhotoUploadUiState.Initial(
                    focusCardContent = this.focusCardContent.copy(image = null),
                    deletedImage = this.focusCardContent.image,
                )
            }
    }

    /**
     * Drops the kept image; after this, undo does nothing, because onUndoDeletePhoto requires
     * deletedImage to be set.
     */
    private fun onDeleteSnackbarDismissed() {
        (uiState.value as? PhotoUploadUiState.Initial)
            ?.apply {
                uiState.value = this.copy(deletedImage = null)
            }
    }

    /**
     * Cancelling the check dialog tracks the cancel, closes the dialog and leaves the image not
     * ready, so the user stays on the current image.
     */
    private fun onDismissPhotoCheckDialog() {
        trackEventUseCase(PhotoUploadCheckCancelClickEvent)
        (uiState.value as? PhotoUploadUiState.Content)
            ?.apply {
                uiState.value = this.copy(
                    focusCardContent = this.focusCardContent.copy(isImageReadyForUpload = false),
                    dialog = PhotoUploadDialog.NoDialog,
                )
            }
    }

    /**
     * Works on either state variant through the shared copy, keeping the image and card as they
     * are.
     */
    private fun dismissDialog() {
        uiState.update { it.copy(dialog = PhotoUploadDialog.NoDialog) }
    }

    /**
     * If the guideline check is not to be shown, the image is marked ready at once, which applies
     * only in Content. Otherwise a check dialog opens; readiness then waits for
     * onPhotoCheckConfirmed, and onDismissPhotoCheckDialog clears it.
     */
    private fun onNextClicked() {
        viewModelScope.launch {
            trackEventUseCase(PhotoUploadStartedClickEvent)
            val isPhotoUploadGuidelinesEnabled = shouldShowOnboardingFeature(OnboardingFeature.PHOTO_UPLOAD_CHECK)
            if (!isPhotoUploadGuidelinesEnabled) {
                setFocusCardFlag(true)
                return@launch
            }
            uiState.update {
                it.copy(
                    dialog = if (isFeatureEnabled(HealthyDatingBrandingToggle)) {
                        PhotoUploadDialog.PhotoUploadCheckHealthyDatingBranding
                    } else {
                        PhotoUploadDialog.PhotoUploadCheckNeutral
                    },
                )
            }
        }
    }

    /**
     * Clears the ready flag so a retry starts from a not-ready image, then shows the unknown
     * error.
     */
    private fun onImageCropError() {
        setFocusCardFlag(isChecked = false)
        setUnknownError()
    }

    /**
     * A failed or cancelled capture changes nothing. On success the image is read from the URI
     * that openCamera stored in SavedStateHandle, so it is still found after state is restored. A
     * missing URI shows the unknown error.
     */
    private fun onPhotoCaptured(isSuccess: Boolean) {
        if (isSuccess) {
            savedStateHandle.get<Uri>(KEY_PHOTO_URI)?.let {
                onPhotoSelected(it)
            } ?: run {
                setUnknownError()
            }
        }
    }

    /**
     * Marks the image ready and closes the dialog, then disables the PHOTO_UPLOAD_CHECK onboarding
     * feature, the same feature onNextClicked asks shouldShowOnboardingFeature about.
     */
    private fun onPhotoCheckConfirmed() {
        trackEventUseCase(PhotoUploadCheckConfirmClickEvent)
        (uiState.value as? PhotoUploadUiState.Content)
            ?.apply {
                uiState.value = this.copy(
                    focusCardContent = this.focusCardContent.copy(isImageReadyForUpload = true),
                    dialog = PhotoUploadDialog.NoDialog,
                )
            }
        viewModelScope.launch {
            disableOnboardingFeature(OnboardingFeature.PHOTO_UPLOAD_CHECK)
        }
    }

    /**
     * Loads the bitmap asynchronously and branches on the result. Success turns any state into
     * Content with the new image and keeps its dialog. Low resolution only shows an error dialog
     * and keeps the previous state and image. Too large still shows the image, then an error.
     * Unknown shows the generic error.
     */
    private fun onPhotoSelected(uri: Uri) {
        viewModelScope.launch {
            uploadKey = dateTimeExtractor.get(uri)

            when (
                val loadBitmapResult = loadBitmapFromUriUsecase(
                    uri = uri,
                    imageSource = ImageSource.URI,
                )
            ) {
                is PhotoUploadResult.Success -> uiState.update {
                    // The card text comes from the current state, so an image loaded before the
                    // init coroutine finishes keeps blank text until that coroutine merges the
                    // loaded text in.
                    val content = it.focusCardContent.copy(image = loadBitmapResult.bitmap)
                    PhotoUploadUiState.Content(
                        focusCardContent = content,
                        dialog = it.dialog,
                    )
                }
                PhotoUploadResult.Error.ImageLowResolution -> setSmallImageError()

                is PhotoUploadResult.Error.ImageTooLarge -> {
                    setContentBitmap(loadBitmapResult.bitmap)
                }
                PhotoUploadResult.Error.Unknown -> setUnknownError()
            }
        }
    }

    /**
     * Called once the progress dialog reports completion: closes it and navigates on.
     */
    private fun onProgressBarComplete() {
        dismissDialog()
        emitFinishEvent()
    }

    /**
     * The source is set before the gallery opens, so a later upload reports GALLERY.
     */
    private fun onSelectPhotoFromGallery() {
        trackEventUseCase(PhotoUploadSelectPhotoClickEvent)
        photoUploadSource = PhotoUploadSource.GALLERY
        events.value = OpenGallery
    }

    /**
     * First skip step: tracks it and opens the skip dialog; nothing navigates until
     * onSkipConfirmed.
     */
    private fun onSkipClicked() {
        trackEventUseCase(PhotoUploadSkippedStep1ClickEvent)
        uiState.update { it.copy(dialog = PhotoUploadDialog.PhotoUploadSkip) }
    }

    /**
     * Second skip step closes the dialog and ends the flow without any upload.
     */
    private fun onSkipConfirmed() {
        trackEventUseCase(PhotoUploadSkippedStep2ClickEvent)
        uiState.update { it.copy(dialog = PhotoUploadDialog.NoDialog) }
        emitFinishEvent()
    }

    /**
     * Choosing to select a photo from the skip dialog only closes it, so the user stays on the
     * screen.
     */
    private fun onSkipDismissed() {
        trackEventUseCase(PhotoUploadSkipDialogSelectPhotoClickEvent)
        uiState.update { it.copy(dialog = PhotoUploadDialog.NoDialog) }
    }

    /**
     * Reverses onDeletePhoto: an Initial state that still keeps an image becomes Content showing
     * that image again.
     */
    private fun onUndoDeletePhoto() {
        (uiState.value as? PhotoUploadUiState.Initial)
            ?.takeIf { it.deletedImage != null }
            ?.run {
                uiState.value = PhotoUploadUiState.Content(
                    focusCardContent = this.focusCardContent.copy(image = this.deletedImage),
                )
            }
    }

    /**
     * The camera opens only if a file URI could be created. The URI is saved first so
     * onPhotoCaptured can find it. When create returns null, no event is emitted and the source
     * stays unchanged.
     */
    private fun openCamera() {
        imageFileCreator.create()?.let { uri ->
            savedStateHandle[KEY_PHOTO_URI] = uri
            photoUploadSource = PhotoUploadSource.CAMERA
            events.value = OpenCamera(uri)
        }
    }

    /**
     * Shared by skip confirmation and progress completion.
     */
    private fun emitFinishEvent() {
        events.value = OpenMainActivity
    }

    /**
     * Does nothing unless the state is Content, since only Content holds an image to mark.
     */
    private fun setFocusCardFlag(isChecked: Boolean) {
        (uiState.value as? PhotoUploadUiState.Content)?.apply {
            uiState.value = this.copy(
                focusCardContent = this.focusCardContent.copy(isImageReadyForUpload = isChecked),
            )
        }
    }

    // Shows the too-large image anyway, then reports the error dialog
    private fun setContentBitmap(bitmap: Bitmap) {
        // getAndUpdate swaps in Content with the new image and carries over the old dialog; the
        // second update then replaces that dialog with the large-image error.
        uiState.getAndUpdate {
            PhotoUploadUiState.Content(
                focusCardContent = it.focusCardContent.copy(image = bitmap),
                dialog = it.dialog,
            )
        }.apply {
            uiState.update { it.copy(dialog = PhotoUploadDialog.PhotoUploadLargeImageError) }
        }
    }

    /**
     * Only the dialog changes; the state variant and any shown image stay as they were.
     */
    private fun setSmallImageError() {
        uiState.update { it.copy(dialog = PhotoUploadDialog.PhotoUploadSmallImageError) }
    }

    private fun setUnknownError() {
        uiState.update { it.copy(dialog = PhotoUploadDialog.PhotoUploadUnknownError) }
    }

    /**
     * The stream is built from the cropped bitmap before the coroutine starts. The source and
     * date-time key are read when the upload call is made. Success tracks the finish and marks the
     * progress dialog complete; any error replaces that dialog with an error dialog.
     */
    private fun uploadImage(bitmap: Bitmap) {
        val stream = bitmapStreamFactory.create(bitmap)
        viewModelScope.launch {
            when (
                val result = uploadUserPhotoUseCase(
                    source = photoUploadSource,
                    fileName = "",
                    fileDateTime = uploadKey,
                    stream = stream,
                )
            ) {
                UploadPhotoResult.Success -> {
                    trackEventUseCase(PhotoUploadFinishedEvent)
                    uiState.update { it.copy(dialog = PhotoUploadDialog.PhotoUploadProgress(isUploadComplete = true)) }
                }
                is UploadPhotoResult.Error -> {
                    // Only status code 0 gets its own dialog; every other code falls through to
                    // the unknown error.
                    when (result.statusCode) {
                        // Status code 0 is treated as a missing connection
                        0 -> uiState.update {
                            it.copy(dialog = PhotoUploadDialog.PhotoUploadNoInternetError)
                        }
                        else -> setUnknownError()
                    }
                }
            }
        }
    }

    /**
     * Single entry point for the screen. Each UI event maps to exactly one handler, and results
     * surface only through uiState, events and tracking. The crop's mask size is converted to a
     * floating-point Size before cropping.
     */
    override fun handleUiEvent(uiEvent: PhotoUploadUiEvent) {
        when (uiEvent) {
            is PhotoUploadUiEvent.OnCapturePhotoFromCameraClick -> startCameraCapture()
            is PhotoUploadUiEvent.OnSelectPhotoFromGalleryClick -> onSelectPhotoFromGallery()
            is PhotoUploadUiEvent.OnPhotoSelected -> onPhotoSelected(uiEvent.uri)
            is PhotoUploadUiEvent.OnPhotoCaptured -> onPhotoCaptured(uiEvent.isSuccess)
            is PhotoUploadUiEvent.OnNextClicked -> onNextClicked()
            is PhotoUploadUiEvent.OnImageIsReadyForUpload -> cropImageForUpload(
                scale = uiEvent.scale,
                offset = uiEvent.offset,
                maskSize = uiEvent.maskSize.toSize(),
                bitmap = uiEvent.image,
            )
            is PhotoUploadUiEvent.OnProgressBarComplete -> onProgressBarComplete()
            is PhotoUploadUiEvent.OnPhotoCheckConfirmClicked -> onPhotoCheckConfirmed()
            is PhotoUploadUiEvent.OnDismissPhotoUploadCheckDialogClicked -> onDismissPhotoCheckDialog()
            is PhotoUploadUiEvent.OnDeletePhotoClicked -> onDeletePhoto()
            is PhotoUploadUiEvent.OnUndoDeletePhotoClicked -> onUndoDeletePhoto()
            is PhotoUploadUiEvent.OnDeletePhotoSnackbarDismissed -> onDeleteSnackbarDismissed()
            is PhotoUploadUiEvent.OnSkipClicked -> onSkipClicked()
            is PhotoUploadUiEvent.OnSkipConfirmClicked -> onSkipConfirmed()
            is PhotoUploadUiEvent.OnSkipDismissClicked -> onSkipDismissed()
            is PhotoUploadUiEvent.OnDismissDialogClicked -> dismissDialog()
            is PhotoUploadUiEvent.OnImageCropError -> onImageCropError()
            is PhotoUploadUiEvent.OnCreateImageFileError -> setUnknownError()
            is PhotoUploadUiEvent.OnTrackableEvent -> trackEventUseCase(uiEvent.trackingEvent)
        }
    }

    companion object {

        /**
         * SavedStateHandle key holding the camera output URI between openCamera and
         * onPhotoCaptured.
         */
        private const val KEY_PHOTO_URI = "photoUri"
    }
}
