/*
 * Drives a photo-gallery editing screen. UI events enter through handleUiEvent and go to private
 * handlers. Each handler either sends a one-shot GalleryEvent through an unbounded channel for the
 * screen to act on, or launches a coroutine that calls a photo use case. Use-case results are
 * written into three MutableStateFlows (photos, deletion flag, user message), which are combined
 * with a one-time feature-toggle check into uiState. The camera path needs launchCamera before
 * onCameraResult, because the target Uri is stored in SavedStateHandle and read back later.
 */
package app.usergallery

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.partner.filter.GalleryEvent
import app.resources.ids9.StringIds
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.photoupload.domain.model.ImageSource
import de.bravivan.contract.photoupload.domain.model.PhotoUploadSource
import de.bravivan.contract.photoupload.domain.view.factory.ImageFileCreator
import de.bravivan.contract.photoupload.domain.view.util.DateTimeExtractor
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.usergallery.domain.model.UserPhoto
import de.bravivan.contract.usergallery.domain.usecase.DeleteUserPhotoUseCase
import de.bravivan.contract.usergallery.domain.usecase.GetUserPhotosUseCase
import de.bravivan.contract.usergallery.domain.usecase.OrderUserPhotosUseCase
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.core.models.Result
import de.bravivan.dorsano.edit.gallery.domain.model.SortProfilePhotoTrackingEvent
import de.bravivan.dorsano.edit.gallery.domain.tracking.PhotoGalleryScreenViewTrackingEvent
import de.bravivan.dorsano.edit.gallery.domain.tracking.PhotoUploadCancelClickTrackingEvent
import de.bravivan.dorsano.edit.gallery.domain.tracking.PhotoUploadFromCameraStartedTrackingEvent
import de.bravivan.dorsano.edit.gallery.domain.tracking.PhotoUploadFromGalleryStartedTrackingEvent
import de.bravivan.dorsano.edit.gallery.view.model.EditGalleryPhoto
import de.bravivan.dorsano.edit.gallery.view.model.EditGalleryUiEvent
import de.bravivan.dorsano.edit.gallery.view.model.EditGalleryUiState
import de.bravivan.dorsano.edit.gallery.view.model.ReviewTag
import de.bravivan.dorsano.edit.gallery.view.model.UserMessage
import de.bravivan.feturetoggles.toggles.domain.HealthyDatingBrandingToggle
import de.bravivan.pictures.domain.model.GalleryPicture
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import reviewtag.ReviewStatus

/**
 * Key under which the camera target Uri is kept in SavedStateHandle between launchCamera and
 * onCameraResult, so it can still be found after the state is restored.
 */
private const val PHOTO_URI_KEY = "photoUri"

/**
 * Type string passed to all three upload tracking events: cancel, camera start and gallery start.
 */
private const val TRACKING_TYPE_PROFILE_PHOTO = "photo_upload_profile"

class EditGalleryViewModel(
    initialPhotos: List<UserPhoto>,
    private val savedState: SavedStateHandle,
    private val getUserPhotosUseCase: GetUserPhotosUseCase,
    private val orderUserPhotosUseCase: OrderUserPhotosUseCase,
    private val deleteUserPhotoUseCase: DeleteUserPhotoUseCase,
    private val translator: Translator,
    private val trackEvent: TrackEventUseCase,
    isFeatureEnabled: IsFeatureEnabledUseCase,
    private val dateTimeExtractor: DateTimeExtractor,
    private val imageFileCreator: ImageFileCreator
) : ViewModel() {

    /**
     * With UNLIMITED capacity, trySend does not fail for lack of space, so events sent before the
     * screen starts collecting are buffered and not dropped.
     */
    private val actions: Channel<GalleryEvent> = Channel(Channel.UNLIMITED)
    private val isDeleting = MutableStateFlow(false)
    private val userPhotosState = MutableStateFlow(initialPhotos)

    /**
     * Cold flow that runs the toggle check each time it is collected; combine produces nothing
     * until this has emitted once.
     */
    private val isHealthyDatingTeaserVisible: Flow<Boolean> = flow { emit(isFeatureEnabled(HealthyDatingBrandingToggle)) }
    private val userMessageState = MutableStateFlow<UserMessage>(UserMessage.None)

    /**
     * Rebuilt whenever any input changes. Until all four inputs have emitted, the initialValue
     * built only from the constructor photos is exposed. WhileSubscribed(5000L) keeps the upstream
     * alive for five seconds after the last collector leaves, so a short gap does not restart the
     * toggle check.
     */
    val uiState: StateFlow<EditGalleryUiState> = combine(
        userPhotosState,
        isDeleting,
        isHealthyDatingTeaserVisible,
        userMessageState
    ) { userPhotos, isDeleting, isHealthyDatingTeaserVisible, userMessage ->
        EditGalleryUiState(
            photos = userPhotos.toEditGalleryPhotos(),
            deletionInProgress = isDeleting,
            healthyDatingBranding = isHealthyDatingTeaserVisible,
            userMessage = userMessage
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = EditGalleryUiState(
            photos = initialPhotos.toEditGalleryPhotos()
        )
    )

    /**
     * With receiveAsFlow, each sent event is delivered to only one collector and consumed once.
     */
    private val actionsFlow: Flow<GalleryEvent> = actions.receiveAsFlow()

    init {
        // The use case is only called when the caller supplied no photos; a non-empty list is
        // shown as given.
        if (initialPhotos.isEmpty()) {
            refreshPictures()
        }
    }

    fun getActions(): Flow<GalleryEvent> = actionsFlow

    /**
     * A null uri means the picker closed without a choice and is tracked as a cancelled upload.
     * Otherwise the image's creation date is read and the editor is opened with gallery as the
     * source.
     */
    private fun onPhotoPickerResult(uri: Uri?) {
        uri?.let {
            val creationDate = dateTimeExtractor.get(it)
            actions.trySend(GalleryEvent.OpenPhotoEditor(it, ImageSource.URI, PhotoUploadSource.GALLERY, creationDate))
        } ?: run {
            trackUploadCancelled()
        }
    }

    /**
     * Only photos awaiting approval or rejected get a visible tag; NO_ENTRY and APPROVED both hide
     * it.
     */
    private fun getPhotoStatus(approvalStatus: ApprovalStatus): ReviewTag {
        return when (approvalStatus) {
            ApprovalStatus.NO_ENTRY -> ReviewTag.DoNotShowReviewTag
            ApprovalStatus.AWAITING_APPROVAL -> ReviewTag.ShowReviewTag(reviewTagState = ReviewStatus.IN_REVIEW)
            ApprovalStatus.APPROVED -> ReviewTag.DoNotShowReviewTag
            ApprovalStatus.REJECTED -> ReviewTag.ShowReviewTag(reviewTagState = ReviewStatus.REJECTED)
        }
    }

    private fun List<UserPhoto>.toEditGalleryPhotos(): List<EditGalleryPhoto> {
        return this.map { EditGalleryPhoto(
            id = it.id,
            url = it.url,
            reviewTag = getPhotoStatus(it.approvalStatus)
        ) }
    }

    /**
     * The start is tracked before the file is created, so it is recorded even when create returns
     * null and no camera event is sent.
     */
    private fun launchCamera() {
        trackCameraUploadStarted()
        val uri = imageFileCreator.create()
        uri?.let {
            savedState[PHOTO_URI_KEY] = it
            actions.trySend(GalleryEvent.OpenCamera(it))
        }
    }

    private fun requestDeletePhoto(id: Int) {
        actions.trySend(GalleryEvent.OpenDeletePhotoDialog(id))
    }

    private fun launchGallery() {
        trackGalleryUploadStarted()
        actions.trySend(GalleryEvent.OpenPhotoPicker)
    }

    private fun navigateUp() {
        actions.trySend(GalleryEvent.NavigateUp)
    }

    /**
     * After an upload the list is fetched again instead of inserting the new photo locally.
     */
    private fun onPhotoUploaded() {
        refreshPictures()
    }

    private fun clearUserMessage() {
        userMessageState.value = UserMessage.None
    }

    /**
     * The index is passed on unchecked, and a null description becomes an empty string.
     */
    private fun openPhoto(index: Int) {
        val galleryPictures = userPhotosState.value.map { GalleryPicture(it.id, it.url, it.description.orEmpty()) }
        actions.trySend(GalleryEvent.OpenPhoto(index, galleryPictures))
    }

    /**
     * Only a Success replaces the list; any other result leaves the current photos unchanged.
     */
    private fun refreshPictures() {
        viewModelScope.launch {
            val result = getUserPhotosUseCase()

            if (result is Result.Success) userPhotosState.value = result.data
        }
    }

    /**
     * Swaps two photos by id, not by index. For example, ids [4, 7, 9] with swap(4, 9) give
     * fromIndex 0 and toIndex 2, so the new order is [9, 7, 4]. Equal ids or an unknown id do
     * nothing, including no tracking. The local list changes only when the use case returns the
     * new order.
     */
    private fun swapUserPhotos(fromId: Int, toId: Int) {
        val allIds = userPhotosState.value.map { it.id }
        val fromIndex = allIds.indexOf(fromId)
        val toIndex = allIds.indexOf(toId)

        if (fromIndex != toIndex && fromIndex != -1 && toIndex != -1) {

            // Exchange the positions of the two ids in the current order
            val updatedOrder = allIds.mapIndexed { index, id ->
                when (index) {
                    fromIndex -> allIds[toIndex]
                    toIndex -> allIds[fromIndex]
                    else -> id
                }
            }
            viewModelScope.launch {
                val result = orderUserPhotosUseCase(photoIds = updatedOrder)
                when (result) {
                    is Result.Success -> {
                        userPhotosState.value = result.data
                    }

                    is Result.Error -> {
                        // Uses the error's own message, or the translated generic error text when
                        // the error or its message is null.
                        userMessageState.value = UserMessage.Message(result.error?.message ?: translator.getTranslation(StringIds.genericErrorMessage))
                    }
                }
            }
            // Tracked right after launching, so the attempt is recorded whatever the result.
            trackEvent(SortProfilePhotoTrackingEvent)
        }
    }

    private fun trackUploadCancelled() {
        trackEvent(PhotoUploadCancelClickTrackingEvent(TRACKING_TYPE_PROFILE_PHOTO))
    }

    private fun trackCameraUploadStarted() {
        trackEvent(PhotoUploadFromCameraStartedTrackingEvent(TRACKING_TYPE_PROFILE_PHOTO))
    }

    private fun trackGalleryUploadStarted() {
        trackEvent(PhotoUploadFromGalleryStartedTrackingEvent(TRACKING_TYPE_PROFILE_PHOTO))
    }

    private fun trackScreenView() {
        trackEvent(PhotoGalleryScreenViewTrackingEvent)
    }

    /**
     * isDeleting is set around the call so the UI can show progress. On success the photo is
     * removed locally by id rather than fetched again.
     */
    private fun deleteUserPhoto(id: Int) {
        viewModelScope.launch {
            isDeleting.value = true
            val result = deleteUserPhotoUseCase(id)
            when (result) {
                is Result.Success -> {
                    userPhotosState.update { current -> current.filter { it.id != id } }
                }

                is Result.Error -> {
                    userMessageState.value =
                        UserMessage.Message(result.error?.message ?: translator.getTranslation(StringIds.genericErrorMessage))
                }
            }
            // Cleared after either outcome.
            isDeleting.value = false
        }
    }

    /**
     * A failed capture and a missing stored uri are both tracked as a cancelled upload.
     */
    private fun onCameraResult(success: Boolean) {
        val uri = savedState.get<Uri>(PHOTO_URI_KEY)
        if (success && uri != null) {
            val creationDate = dateTimeExtractor.get(uri)
            actions.trySend(GalleryEvent.OpenPhotoEditor(uri, ImageSource.URI, PhotoUploadSource.CAMERA, creationDate))
        } else {
            trackUploadCancelled()
        }
    }

    /**
     * Results come back only through uiState and getActions, never as return values.
     */
    fun handleUiEvent(event: EditGalleryUiEvent) {
        when (event) {
            is EditGalleryUiEvent.DeletePhotoRequested -> requestDeletePhoto(event.id)
            is EditGalleryUiEvent.SwapPhotos -> swapUserPhotos(event.fromId, event.toId)
            is EditGalleryUiEvent.DeletePhotoConfirmed -> deleteUserPhoto(event.id)
            is EditGalleryUiEvent.OpenPhoto -> openPhoto(event.index)
            is EditGalleryUiEvent.OnPhotoUploaded -> onPhotoUploaded()
            is EditGalleryUiEvent.CameraSelected -> launchCamera()
            is EditGalleryUiEvent.GallerySelected -> launchGallery()
            is EditGalleryUiEvent.PhotoPickerResultReceived -> onPhotoPickerResult(event.uri)
            is EditGalleryUiEvent.CameraResultReceived -> onCameraResult(event.success)
            is EditGalleryUiEvent.UserMessageShown -> clearUserMessage()
            is EditGalleryUiEvent.NavigateUpClicked -> navigateUp()
        }
    }

    fun onScreenViewed() {
        trackScreenView()
    }
}
