/*
 * Backs the icebreaker result screen. An Initialize event starts three independent coroutines that
 * load the user's photos, the partner profile and the icebreaker. Photo URLs go into the
 * data-bound title and subtitle fields. The loaded icebreaker goes into icebreakerState, and
 * uiState maps it through the injected mapper. Close requests and error messages travel as one-off
 * events through a channel exposed as events, while a first-occurrence interstitial goes out on
 * animationEvents.
 */
package de.bravivan.icebreaker.result.view

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import de.bravivan.contract.matchprofile.domain.usecase.LoadPartnerProfileUseCase
import de.bravivan.contract.usergallery.domain.model.UserPhoto
import de.bravivan.contract.usergallery.domain.usecase.GetUserPhotosUseCase
import de.bravivan.core.domain.model.UserId
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.core.models.Result
import de.bravivan.icebreaker.core.domain.model.Icebreaker
import de.bravivan.icebreaker.core.domain.usecase.LoadIcebreakerUseCase
import de.bravivan.icebreaker.result.view.model.IceBreakerResultUiEvent
import de.bravivan.icebreaker.result.view.model.IceBreakerResultUiState
import de.bravivan.icebreaker.result.view.model.ResultAnimationEvent
import app.activity.factory.SuggestionEventHandler.SuggestionEvent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.factory.translation.IceBreakerResultUiStateMapper
import event.occurrence.EventOccurrenceTracker

class IceBreakerResultViewModel @AssistedInject constructor(
    @Assisted private val partnerId: String,
    @Assisted private val icebreakerId: String,
    private val loadIcebreakerUseCase: LoadIcebreakerUseCase,
    private val loadPartnerProfile: LoadPartnerProfileUseCase,
    private val getUserPhotos: GetUserPhotosUseCase,
    private val eventEngine: EventOccurrenceTracker,
    private val iceBreakerResultUiStateFactory: IceBreakerResultUiStateMapper
) : ViewModel() {

    /**
     * Set before any load is launched, so every Initialize event after the first returns early and
     * the three loads run at most once per instance.
     */
    private var initialized = false
    val title = ObservableField<String>()
    val subtitle = ObservableField<String>()
    private val icebreakerState = MutableStateFlow<Icebreaker?>(null)
    /**
     * Null is filtered out, so this stays Initial until a successful icebreaker load. The upstream
     * stays active for 5000 ms after the last subscriber leaves, so a quick resubscribe keeps the
     * mapped state.
     */
    val uiState = icebreakerState
        .filterNotNull()
        .map { iceBreakerResultUiStateFactory.map(it) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = IceBreakerResultUiState.Initial
        )

    /**
     * With UNLIMITED capacity trySend does not fail for lack of space. Events sent while nothing
     * collects wait in the buffer, and receiveAsFlow hands each event to a single collector.
     */
    private val eventChannel = Channel<SuggestionEvent>(Channel.UNLIMITED)
    val events = eventChannel.receiveAsFlow()

    /**
     * With replay 0, an emission made while no collector is subscribed is discarded. With a slow
     * collector one event is buffered, and further ones are dropped because of DROP_LATEST.
     */
    private val animationEventFlow = MutableSharedFlow<ResultAnimationEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )
    val animationEvents = animationEventFlow.asSharedFlow()

    fun onEvent(event: IceBreakerResultUiEvent) {
        when (event) {
            is IceBreakerResultUiEvent.OnBackPressed, is IceBreakerResultUiEvent.OnBackButtonClicked -> sendCloseResult()
            is IceBreakerResultUiEvent.Initialize -> initialize()
        }
    }

    /**
     * Sends the same CloseResult event that the back events in onEvent produce.
     */
    fun onClick() {
        eventChannel.trySend(SuggestionEvent.CloseResult)
    }

    private fun initialize() {
        if (initialized) {
            return
        }

        initialized = true

        loadMyProfile()
        loadPartnerImage(partnerId)
        loadIceBreaker()
    }

    private fun loadIceBreaker() {
        viewModelScope.launch {
            // Only Success changes state. Any other result leaves uiState at Initial and sends no
            // error event, unlike the photo and partner loads.
            val result = loadIcebreakerUseCase.invoke(partnerId = partnerId, iceBreakerId = icebreakerId)

            if (result is Result.Success) {
                val iceBreaker = result.data
                icebreakerState.value = iceBreaker
                onIceBreakerLoaded(iceBreaker)
            }
        }
    }

    private fun loadMyProfile() {
        viewModelScope.launch {
            // A null error or null message becomes an empty message string through orEmpty.
            when (val result = getUserPhotos()) {
                is Result.Success -> setMyPhotoUrl(result.data)
                is Result.Error -> eventChannel.trySend(SuggestionEvent.ShowErrorMessage(result.error?.message.orEmpty()))
            }
        }
    }

    private fun loadPartnerImage(partnerId: String) {
        viewModelScope.launch {
            // On success, the partner's profile picture URL is written to subtitle.
            when (val result = loadPartnerProfile(partnerId)) {
                is Result.Success -> subtitle.set(result.data.profileInformation.profilePictureUrl)
                is Result.Error -> eventChannel.trySend(SuggestionEvent.ShowErrorMessage(result.error?.message.orEmpty()))
            }
        }
    }

    private suspend fun onIceBreakerLoaded(icebreaker: Icebreaker) {
        // The two ids are joined with no separator, so icebreaker "ab" with partner "c" gives the
        // key "abc".
        val eventKey = icebreaker.iceBreakerId + partnerId

        // Records this result view; the interstitial is shown only on the first occurrence.
        eventEngine.fire(eventKey)

        val isFirstOccurrence = eventEngine.firstOccurred(eventKey)
        if (isFirstOccurrence) {
            // tryEmit does not suspend. If no collector is subscribed at this moment, the
            // interstitial event is lost even though the occurrence has already been fired.
            animationEventFlow.tryEmit(
                ResultAnimationEvent.DisplayInterstitial(
                    icebreaker.matchedImagePairCount,
                    icebreaker.photoReleaseCelebration
                )
            )
        }
    }

    private fun setMyPhotoUrl(photos: List<UserPhoto>) {
        // Only the first approved photo is used; with none approved, title (my photo) keeps its previous
        // value.
        photos.firstOrNull { it.approvalStatus == ApprovalStatus.APPROVED }
            ?.let { approvedPhoto -> title.set(approvedPhoto.url) }
    }

    private fun sendCloseResult() {
        eventChannel.trySend(SuggestionEvent.CloseResult)
    }

    /**
     * Supplies partnerId and icebreakerId at creation time, and the remaining constructor
     * parameters come from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(partnerId: String, icebreakerId: String): IceBreakerResultViewModel
    }
}
