/*
 * Drives an icebreaker screen where the user picks one image from each of a series of image pairs
 * and then submits the picks for a partner. On Initialize it either loads an existing icebreaker
 * by id or creates a new one and stores it in icebreakerState. The current imageIndex picks which
 * pair is loaded into two image targets, and once both bitmaps arrive they are published through
 * uiState with an animation event. A selection is recorded on the pair, and the UI then reports
 * the animation end through onValue; that advances the index or, on the last pair, posts all
 * selections. Navigation, dialogs and errors go out through one unlimited channel, animations
 * through a separate shared flow.
 */
package de.bravivan.icebreaker.send.view

import activity.di.IceBreakerResultCoordinator.IceBreakerResultEvent
import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.editprofile.di.IceBreakerUiStateMapper
import app.flow.ControlFlows
import app.listener.IntValueListener
import app.profile.factory.BelteRiaErrorMapper
import app.util.CommonUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import de.bravivan.contract.messaging.base.domain.model.ConversationStatus
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.core.models.Result
import de.bravivan.icebreaker.core.domain.model.Icebreaker
import de.bravivan.icebreaker.core.domain.model.IcebreakerImagePair
import de.bravivan.icebreaker.core.domain.model.IcebreakerSelection
import de.bravivan.icebreaker.core.domain.usecase.LoadIcebreakerUseCase
import de.bravivan.icebreaker.send.domain.usecase.CreateIcebreakerUseCase
import de.bravivan.icebreaker.send.domain.usecase.PostIcebreakerSelectionUsecase
import de.bravivan.icebreaker.send.domain.usecase.ReplaceImagePairUseCase
import de.bravivan.icebreaker.send.view.model.AnimationEvent
import de.bravivan.icebreaker.send.view.model.IceBreakerUiEvent
import de.bravivan.icebreaker.send.view.model.IceBreakerUiState
import de.bravivan.icebreaker.send.view.model.IcebreakerImageTarget
import de.bravivan.imageloading.domain.ErrorImage
import de.bravivan.imageloading.domain.ImageFromDataLoader
import de.bravivan.imageloading.domain.PlaceholderImage
import event.occurrence.EventOccurrenceTracker
import de.bravivan.icebreaker.core.domain.tracking.IceBreakerCancelTrackingEvent
import de.bravivan.icebreaker.core.domain.tracking.IceBreakerShuffleTrackingEvent
import icebreaker.IcebreakerSuccessfullySentEvent
import cynovio.DialogStringKeys
import cynovio.IdRes
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Five private state flows feed uiState, and the loading, shuffle and post coroutines in
 * viewModelScope report back by writing those flows or sending events. trackEvent and
 * trackEventUseCase share a type: the first records shuffle and cancel taps, the second the
 * successful send.
 */
internal class IceBreakerViewModel @AssistedInject constructor(
    @Assisted private val partnerId: String,
    @Assisted private val iceBreakerId: String?,
    @Assisted private val trackingOrigin: TrackingOrigin,
    private val dispatcherProvider: ControlFlows,
    private val trackEvent: TrackEventUseCase,
    private val postIcebreakerSelectionUsecase: PostIcebreakerSelectionUsecase,
    private val loadIcebreakerUseCase: LoadIcebreakerUseCase,
    private val createIcebreakerUseCase: CreateIcebreakerUseCase,
    private val replaceImagePairUseCase: ReplaceImagePairUseCase,
    private val eventEngine: EventOccurrenceTracker,
    private val apiErrorToIceBreakerNavigationEventMapper: BelteRiaErrorMapper,
    private val iceBreakerUiStateFactory: IceBreakerUiStateMapper,
    private val imageFromDataLoader: ImageFromDataLoader,
    private val trackEventUseCase: TrackEventUseCase,
) : ViewModel(), IntValueListener {
    /**
     * Guards initialize so a repeated Initialize event does not start a second load or duplicate
     * collectors.
     */
    private var initialized = false

    /**
     * The unlimited buffer keeps events sent before the UI collects, and receiveAsFlow hands each
     * event to a single collector. trySend fails only once the channel is closed, which is the one
     * case where the getOrThrow calls below throw.
     */
    private val navigationChannel = Channel<IceBreakerResultEvent>(Channel.UNLIMITED)
    val navigationEvents = navigationChannel.receiveAsFlow()

    /**
     * With no replay, late subscribers miss earlier animation events. When the single extra slot
     * is full the newest event is dropped, and with no subscriber at all tryEmit discards the
     * event.
     */
    private val animationEventChannel = MutableSharedFlow<AnimationEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )
    val animationEvents = animationEventChannel.asSharedFlow()

    /**
     * Holds the whole icebreaker, including each pair's mySelection; it is null until a load or
     * create succeeds.
     */
    private val icebreakerState = MutableStateFlow<Icebreaker?>(null)
    /**
     * Position of the pair on screen; only advanceImagePair changes it, always by one.
     */
    private val imageIndex = MutableStateFlow(0)
    /**
     * Gate for onShuffleImageClick: turned on after creation and after each advance, off after a
     * selection and while a shuffle request runs.
     */
    private val shuffleEnabled = MutableStateFlow(false)
    private val loading = MutableStateFlow(false)
    /**
     * Bitmaps of the last pair whose two images both loaded; they stay on screen while the next
     * pair loads.
     */
    private val loadedBitmaps = MutableStateFlow(Pair<Bitmap?, Bitmap?>(null, null))

    /**
     * Any change in the five flows remaps the whole state. WhileSubscribed(5000) keeps the
     * combination running five seconds after the last collector leaves, and the initial value has
     * no images and a hidden, disabled shuffle button.
     */
    val uiState =
        combine(loadedBitmaps, icebreakerState, imageIndex, shuffleEnabled, loading) { bitmaps, icebreaker, index, shuffle, isLoading ->
            iceBreakerUiStateFactory.mapToUiState(
                bitmapPair = bitmaps,
                icebreaker = icebreaker,
                currentPosition = index,
                shuffle,
                hasNoIceBreakerId(),
                isLoading
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            initialValue = createInitialUiState()
        )

    /**
     * Emits the pair at the current index, or null when there is no icebreaker yet or the index is
     * past the end of images.
     */
    private val imagePairs = combine(icebreakerState, imageIndex) { icebreaker, index ->
        icebreaker?.images?.getOrNull(index)
    }

    /**
     * Each target takes one image of the pair and exposes its loading state, which
     * observeImagesState watches.
     */
    private val firstImageTarget = IcebreakerImageTarget(viewModelScope)
    private val secondImageTarget = IcebreakerImageTarget(viewModelScope)

    /**
     * Joins both targets' states so one collector can decide when the pair is complete.
     */
    private val imagePairState = combine(firstImageTarget.state, secondImageTarget.state, ::Pair)

    /**
     * Used when no icebreaker id was given. A null error falls back to a generic error, and any
     * other error goes through the mapper. Loading is cleared here only on failure; on success it
     * stays on until both first images have loaded.
     */
    private fun createIceBreaker(partnerId: String) {
        viewModelScope.launch(dispatcherProvider.playbackFlow()) {
            when (val result = createIcebreakerUseCase(partnerId)) {
                is Result.Error -> {
                    setLoading(false)
                    navigationChannel.trySend(result.error?.let { apiErrorToIceBreakerNavigationEventMapper.map(it) } ?: IceBreakerResultEvent.ShowGenericError(null)).getOrThrow()
                }

                is Result.Success -> {
                    // Shuffle is enabled before the state is set, so the first pair of a newly
                    // created icebreaker can be shuffled.
                    enableShuffle()
                    icebreakerState.value = result.data
                }
            }
        }
    }

    private fun disableShuffle() {
        shuffleEnabled.value = false
    }

    private fun enableShuffle() {
        shuffleEnabled.value = true
    }

    /**
     * Reads the state at call time, so the retry callback posts the latest selections rather than
     * those of the failed attempt.
     */
    private fun postCurrentIceBreaker() {
        val currentIcebreaker = icebreakerState.value
        if (currentIcebreaker != null) {
            postIceBreaker(currentIcebreaker)
        } else {
            navigationChannel.trySend(IceBreakerResultEvent.ShowGenericError(null)).getOrThrow()
        }
    }

    /**
     * On success shuffle is left off, so the first pair of a fetched icebreaker cannot be shuffled
     * until the user advances.
     */
    private fun fetchIceBreaker(partnerId: String, iceBreakerId: String) {
        viewModelScope.launch(dispatcherProvider.playbackFlow()) {
            when (val result = loadIcebreakerUseCase(partnerId, iceBreakerId)) {
                is Result.Error -> {
                    setLoading(false)
                    navigationChannel.trySend(
                        IceBreakerResultEvent.ShowGenericError(result.error)
                    ).getOrThrow()
                }

                is Result.Success -> icebreakerState.value = result.data
            }
        }
    }

    private fun createInitialUiState(): IceBreakerUiState {
        return IceBreakerUiState(
            firstImageBitmap = null,
            secondImageBitmap = null,
            progress = 0,
            progressText = "",
            isShuffleButtonVisible = false,
            isShuffleButtonEnabled = false,
            isLoading = false
        )
    }

    /**
     * The loading flag and data request come first, then the collectors that react to
     * icebreakerState and the image targets, then the onboarding check.
     */
    private fun initialize() {
        if (initialized) return

        initialized = true
        loadIceBreakerData()
        observeIndexChanges()
        observeImagesState()
        showOnboardingIfNeeded()
    }

    /**
     * A null or empty id means this screen creates the icebreaker. The same flag marks the user as
     * creator when posting and picks which success navigation follows.
     */
    private fun hasNoIceBreakerId() = iceBreakerId.isNullOrEmpty()

    private fun loadImagePair(imagePair: IcebreakerImagePair) {
        imageFromDataLoader.loadIntoTarget(
            url = imagePair.firstImageUrl,
            target = firstImageTarget,
            placeholder = PlaceholderImage.None,
            errorImage = ErrorImage.None
        )

        imageFromDataLoader.loadIntoTarget(
            url = imagePair.secondImageUrl,
            target = secondImageTarget,
            placeholder = PlaceholderImage.None,
            errorImage = ErrorImage.None
        )
    }

    /**
     * collectLatest cancels work for the previous pair when a new one arrives. A null pair loads
     * nothing.
     */
    private fun observeIndexChanges() {
        viewModelScope.launch {
            imagePairs.collectLatest { selectedImagePair ->
                if (selectedImagePair != null) {
                    loadImagePair(selectedImagePair)
                }
            }
        }
    }

    private fun loadIceBreakerData() {
        setLoading(true)

        // The non-null assertion on the next line holds because this branch runs only for a
        // non-empty id.
        if (iceBreakerId.isNullOrEmpty().not()) {
            fetchIceBreaker(partnerId, iceBreakerId!!)
        } else {
            createIceBreaker(partnerId)
        }
    }

    /**
     * Both targets must be Loaded before the bitmaps are shown, and an Error from either one sends
     * a generic error. Any other mix, such as one loaded and one still pending, waits for the next
     * state.
     */
    private fun observeImagesState() {
        viewModelScope.launch {
            imagePairState.collectLatest { imagePair ->
                when {
                    imagePair.first is IcebreakerImageTarget.State.Loaded &&
                            imagePair.second is IcebreakerImageTarget.State.Loaded -> {
                        val firstImage = imagePair.first as IcebreakerImageTarget.State.Loaded
                        val secondImage = imagePair.second as IcebreakerImageTarget.State.Loaded

                        onImagesLoaded(firstImage.bitmap, secondImage.bitmap)
                    }

                    imagePair.first == IcebreakerImageTarget.State.Error ||
                            imagePair.second == IcebreakerImageTarget.State.Error -> {
                        navigationChannel.trySend(
                            IceBreakerResultEvent.ShowGenericError(null)
                        ).getOrThrow()
                    }

                    else -> CommonUtils.doNothing()
                }
            }
        }
    }

    /**
     * Example: with three pairs lastIndex is 2, so selections at index 0 and 1 move to 1 and 2,
     * and a selection at 2 posts. A missing icebreaker gives maxIndex 0 and an empty list gives
     * -1, so both post at index 0.
     */
    private fun advanceImagePair() {
        val maxIndex = icebreakerState.value?.images?.lastIndex ?: 0

        if (imageIndex.value >= maxIndex) {
            postCurrentIceBreaker()
        } else {
            enableShuffle()
            imageIndex.update { it + 1 }
        }
    }

    /**
     * Records the first image's id as the user's choice on a copy of the pair; selectSecondImage
     * does the same with the second id.
     */
    private fun selectFirstImage(currentIcebreakerImagePair: IcebreakerImagePair): IcebreakerImagePair {
        return currentIcebreakerImagePair.copy(mySelection = currentIcebreakerImagePair.firstImageId)
    }

    /**
     * Loading ends and the bitmaps are published before the animation event is emitted. Both
     * targets are then reset for the next pair.
     */
    private fun onImagesLoaded(firstImage: Bitmap?, secondImage: Bitmap?) {
        setLoading(false)
        loadedBitmaps.value = Pair(firstImage, secondImage)

        viewModelScope.launch {
            animationEventChannel.tryEmit(AnimationEvent.DisplayNextImagePair)
            firstImageTarget.reset()
            secondImageTarget.reset()
        }
    }

    private fun selectSecondImage(currentIcebreakerImagePair: IcebreakerImagePair): IcebreakerImagePair {
        return currentIcebreakerImagePair.copy(mySelection = currentIcebreakerImagePair.secondImageId)
    }

    /**
     * Sends one selection per pair, in list order, marked as not a full icebreaker.
     */
    private fun postIceBreaker(icebreaker: Icebreaker) {
        viewModelScope.launch(dispatcherProvider.playbackFlow()) {
            val selections =
                icebreaker.images.map { IcebreakerSelection(it.imagePairId, it.mySelection) }

            val postResult = postIcebreakerSelectionUsecase(
                partnerId = partnerId,
                icebreakerId = icebreaker.iceBreakerId,
                selections = selections,
                isIceBreakerCreator = hasNoIceBreakerId(),
                isFullIceBreaker = false
            )

            processResult(postResult, icebreaker)
        }
    }

    /**
     * On error the retry dialog carries a callback to postCurrentIceBreaker. On success the send
     * is recorded, which also feeds the onboarding count. A creator then closes with success,
     * while otherwise the result screen opens for this icebreaker's id.
     */
    private suspend fun processResult(
        result: Result<ConversationStatus?>,
        icebreaker: Icebreaker
    ) {
        when (result) {
            is Result.Error -> {
                navigationChannel.trySend(
                    IceBreakerResultEvent.ShowIcebreakerErrorDialogWithRetry(result.error) {
                        postCurrentIceBreaker()
                    }
                ).getOrThrow()
            }
            is Result.Success -> {
                eventEngine.fire(DialogStringKeys.icebreakerSent)
                if (hasNoIceBreakerId()) navigateToOnboardingComplete()
                else navigateToConversation(icebreaker.iceBreakerId)
            }
        }
    }

    private fun setLoading(isLoading: Boolean) {
        loading.value = isLoading
    }

    /**
     * Shows onboarding while fewer than three sends are recorded: counts 0, 1 and 2 show it, and 3
     * does not. The trySend result is not checked here.
     */
    private fun showOnboardingIfNeeded() {
        viewModelScope.launch {
            if (eventEngine.count(DialogStringKeys.icebreakerSent) <= 2) {
                navigationChannel.trySend(IceBreakerResultEvent.ShowOnboarding)
            }
        }
    }

    private fun navigateToConversation(iceBreakerId: String) {
        navigationChannel.trySend(
            IceBreakerResultEvent.OpenIceBreakerResultWithSuccess(partnerId, iceBreakerId)
        )
    }

    /**
     * Only the creator path tracks the success event, using path and referrer from the assisted
     * tracking origin.
     */
    private fun navigateToOnboardingComplete() {
        trackContinue()
        navigationChannel.trySend(IceBreakerResultEvent.CloseWithSuccess)
    }

    private fun trackContinue() {
        trackEventUseCase(
            IcebreakerSuccessfullySentEvent(
                partnerChiffre = partnerId,
                path = trackingOrigin.getPath(),
                referrer = trackingOrigin.getReferrer()
            )
        )
    }

    /**
     * Replaces only the pair at index through transform. A null icebreaker stays null, and an
     * out-of-range index changes nothing.
     */
    private fun updateImagePair(index: Int, transform: (IcebreakerImagePair) -> IcebreakerImagePair) {
        icebreakerState.update { icebreaker ->
            icebreaker?.copy(
                images = icebreaker.images.mapIndexed { i, pair ->
                    if (i == index) transform(pair) else pair
                }
            )
        }
    }

    /**
     * Supplies the three per-screen values that are passed in rather than injected.
     */
    @AssistedFactory
    fun interface Factory {
        fun create(partnerId: String, iceBreakerId: String?, trackingOrigin: TrackingOrigin): IceBreakerViewModel
    }

    /**
     * The UI must send Initialize to start loading; construction loads nothing.
     */
    fun onUiEvent(event: IceBreakerUiEvent) {
        when (event) {
            is IceBreakerUiEvent.OnBackPressed -> onBackPressed()
            is IceBreakerUiEvent.Initialize -> initialize()
        }
    }

    /**
     * Only the end ids of the two selection animations advance, so the next pair loads after the
     * selection animation has finished.
     */
    override fun onValue(value: Int) {
        if (value == IdRes.secondImageSelectedEnd || value == IdRes.firstImageSelectedEnd) {
            advanceImagePair()
        }
    }

    /**
     * The choice is stored before the animation is emitted. Shuffle stays off until
     * advanceImagePair turns it back on.
     */
    fun onFirstImageSelected() {
        updateImagePair(imageIndex.value, ::selectFirstImage)
        disableShuffle()
        animationEventChannel.tryEmit(AnimationEvent.FirstImageSelected)
    }

    fun onSecondImageSelected() {
        updateImagePair(imageIndex.value, ::selectSecondImage)
        disableShuffle()
        animationEventChannel.tryEmit(AnimationEvent.SecondImageSelected)
    }

    /**
     * The tap is tracked even when the guard then ignores it. Index and pair are captured before
     * the request, so a success replaces the pair at that index. Its new URLs then flow through
     * imagePairs, and loading ends in onImagesLoaded.
     */
    fun onShuffleImageClick() {
        trackEvent(IceBreakerShuffleTrackingEvent)

        val index = imageIndex.value
        val currentIcebreakerId = icebreakerState.value?.iceBreakerId
        val currentImagePair = icebreakerState.value?.images?.getOrNull(index)

        if (currentIcebreakerId == null || currentImagePair == null || !shuffleEnabled.value) {
            return
        }

        // Turning shuffle off first makes a second tap during the request return at the guard. On
        // error shuffle is re-enabled so the user can try again.
        disableShuffle()
        setLoading(true)
        viewModelScope.launch(dispatcherProvider.playbackFlow()) {
            when (
                val result = replaceImagePairUseCase(
                    partnerId,
                    currentIcebreakerId,
                    currentImagePair
                )
            ) {
                is Result.Success -> updateImagePair(index) { result.data }
                is Result.Error -> {
                    setLoading(false)
                    enableShuffle()
                    navigationChannel.trySend(IceBreakerResultEvent.ShowShuffleErrorDialog).getOrThrow()
                }
            }
        }
    }

    /**
     * Sends the cancel dialog event instead of closing the screen directly.
     */
    fun onBackPressed() {
        trackEvent(IceBreakerCancelTrackingEvent)
        navigationChannel.trySend(IceBreakerResultEvent.ShowCancelDialog)
    }
}
