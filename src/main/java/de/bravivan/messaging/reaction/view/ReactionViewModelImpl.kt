/*
 * Runs the reaction-with-comment dialog: it merges communication rights, the typed comment, a
 * sending flag and a picture URL into one UI state, and turns UI events into one-way navigation
 * events. The comment and picture URL are kept in SavedStateHandle, so writing to the handle feeds
 * back into uiState through getStateFlow and survives process recreation. Two collectors start at
 * construction: one refreshes the partner gallery on the first unlock event for this partner, the
 * other copies the first gallery picture URL into saved state. Sending sets isSending around the
 * send call, then either dismisses the dialog or routes the error to a dialog event.
 */
package de.bravivan.messaging.reaction.view

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import savedstate.getRequiredArg
import app.flow.Throttler
import app.mapping.Mapper
import app.resources.ids6.StringRes
import app.translation.content.HintTextProvider
import app.translation.content.ReactionUiStateFactory
import app.util.nullIfBlank
import de.bravivan.communication.contract.rights.domain.model.CommunicationRights
import de.bravivan.communication.contract.rights.domain.usecase.GetCommunicationRightsUseCase
import de.bravivan.communication.contract.rights.domain.usecase.ObserveCommunicationRightsUseCase
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.messaging.base.domain.model.SendMessageResult
import de.bravivan.contract.messaging.base.domain.usecase.SendTextMessageUseCase
import de.bravivan.contract.messaging.quality.model.IsBelteRiaErrorResult
import de.bravivan.contract.messaging.quality.model.MessageError
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.contract.profileunlock.domain.usecase.ObserveProfileUnlockEventsUseCase
import de.bravivan.contract.profileunlock.model.ProfileUnlockedEvent
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.messaging.base.domain.model.FreetextNotAllowedStrategy
import de.bravivan.messaging.base.domain.model.PasteForbiddenToggle
import de.bravivan.messaging.base.domain.usecase.GetFreetextNotAllowedStrategyUseCase
import de.bravivan.messaging.base.domain.usecase.ShouldBlockPasteUseCase
import de.bravivan.messaging.reaction.domain.model.tracking.ReactionWithCommentErrorScammerShowEvent
import de.bravivan.messaging.reaction.domain.model.tracking.ReactionWithCommentScreenViewTrackingEvent
import de.bravivan.messaging.reaction.domain.model.tracking.ReactionWithCommentSendClickedEventTrackingEvent
import de.bravivan.messaging.reaction.domain.model.tracking.ReactionWithCommentSentTrackingEvent
import de.bravivan.messaging.reaction.domain.model.tracking.ReactionWithCommentTextAreaClickedTrackingEvent
import de.bravivan.messaging.reaction.view.model.ReactionContent
import de.bravivan.messaging.reaction.view.model.ReactionNavigationEvent
import de.bravivan.messaging.reaction.view.model.ReactionUiEvent
import de.bravivan.messaging.reaction.view.model.ReactionUiState
import de.bravivan.pictures.domain.model.GalleryPicture
import de.bravivan.pictures.domain.usecase.ObservePartnerGalleryUseCase
import de.bravivan.pictures.domain.usecase.RefreshPartnerGalleryUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import messaging.quality.BelteRiaErrorHandler

class ReactionViewModelImpl(
    private val savedStateHandle: SavedStateHandle,
    private val uiStateFactory: ReactionUiStateFactory,
    private val getFreetextNotAllowedStrategy: GetFreetextNotAllowedStrategyUseCase,
    private val getCommunicationRights: GetCommunicationRightsUseCase,
    private val sendTextMessage: SendTextMessageUseCase,
    private val messageErrorManager: BelteRiaErrorHandler,
    private val translator: Translator,
    private val shouldBlockPaste: ShouldBlockPasteUseCase,
    private val refreshPartnerGallery: RefreshPartnerGalleryUseCase,
    observePartnerGallery: ObservePartnerGalleryUseCase,
    observeProfileUnlockEvents: ObserveProfileUnlockEventsUseCase,
    observeCommunicationRights: ObserveCommunicationRightsUseCase,
    randomReactionHintTextGenerator: HintTextProvider,
    private val isFeatureEnabled: IsFeatureEnabledUseCase,
    private val trackEvent: TrackEventUseCase,
    private val reactionContentMapper: Mapper<ReactionDialogParams, ReactionContent>,
) : ReactionViewModel() {
    /**
     * Read once and synchronously when the view model is built. The same value is then reused by
     * every state build and every paste check, so the toggle changing later has no effect on this
     * instance.
     */
    private val pasteForbidden =
        runBlocking { isFeatureEnabled(PasteForbiddenToggle) }

    /**
     * Snackbar text keys: the first is used after a successful send, the second when the dialog is
     * closed or the comment is discarded.
     */
    private val successMessageRes = StringRes.reactionSentMessage
    private val dismissMessageRes = StringRes.reactionDiscardedMessage

    /**
     * Fetched once, so the UI hint text and the trackingValue sent with every tracking event come
     * from the same hint for the whole life of this instance.
     */
    private val reactionHintTextGenerator = randomReactionHintTextGenerator.hintText

    /**
     * With UNLIMITED capacity, trySend never fails for lack of space, so non-suspending methods
     * can emit. receiveAsFlow hands each event to only one collector, and it holds events until
     * they are collected.
     */
    private val navigationChannel = Channel<ReactionNavigationEvent>(Channel.UNLIMITED)
    override val navigationEvents = navigationChannel.receiveAsFlow()

    /**
     * Everything below is keyed by dialogParams.userId, so these params must be present in saved
     * state under EXTRA_PARAMS before construction.
     */
    private val dialogParams: ReactionDialogParams =
        getRequiredArg(savedStateHandle, EXTRA_PARAMS)

    /**
     * Set to true only while the coroutine started by sendComment is running.
     */
    private val isSending = MutableStateFlow(value = false)

    /**
     * Starts as an empty string when nothing is saved. onCommentChanged writes under the same key,
     * which makes this flow emit again.
     */
    private val commentState = savedStateHandle.getStateFlow(EXTRA_COMMENT, initialValue = "")
    private val communicationRightsState = observeCommunicationRights(dialogParams.userId)
    /**
     * Seeded from the params' image URL and overwritten by storeFirstPictureUrl whenever the
     * gallery has pictures.
     */
    private val pictureUrlState = savedStateHandle.getStateFlow(
        EXTRA_PICTURE_URL,
        initialValue = dialogParams.imageUrlOrEmptyString(),
    )

    private val sendDebouncer = Throttler(viewModelScope)

    /**
     * combine emits only after all four flows have emitted once, and until then the hidden state
     * is exposed. WhileSubscribed(5000) keeps the upstream alive for 5 s after the last subscriber
     * leaves, so a brief re-subscription does not restart the flows. dismissDialog,
     * handleSendClicked and sendComment read the comment from uiState.value.
     */
    override val uiState = combine(
        communicationRightsState,
        commentState,
        isSending,
        pictureUrlState,
        ::buildUiState,
    )
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = uiStateFactory.createHiddenState(),
        )

    init {
        // Launched in viewModelScope, so it is cancelled when the view model is cleared. After the
        // first matching event, take(1) ends the collection.
        viewModelScope.launch {
            // Only the first unlock event for this partner is handled.
            observeProfileUnlockEvents()
                .filter { it.chiffre == dialogParams.userId }
                .take(1)
                .collect { event ->
                    onProfileUnlocked(event)
                }
        }

        viewModelScope.launch {
            // Each emitted gallery list goes through storeFirstPictureUrl, and the saved URL then
            // re-emits pictureUrlState, which rebuilds the UI state.
            observePartnerGallery(dialogParams.userId).collectLatest { galleryPictures ->
                storeFirstPictureUrl(galleryPictures)
            }
        }
    }

    /**
     * Called by combine on every emission of any of the four inputs, so the content mapping is
     * redone each time.
     */
    private fun buildUiState(
        communicationRights: CommunicationRights,
        comment: String,
        isSending: Boolean,
        pictureUrl: String,
    ): ReactionUiState {
        // Only a PictureReaction takes the current picture URL. For example, params with imageUrl
        // "a" and a saved URL "b" are mapped as a copy with imageUrl "b". Other params types
        // ignore pictureUrl, so a picture change rebuilds the state with the same content.
        val dialogParamsWithUpdatedPicture = when (val params = dialogParams) {
            is ReactionDialogParams.PictureReaction -> params.copy(imageUrl = pictureUrl)
            else -> params
        }
        val reactionContent = reactionContentMapper.map(dialogParamsWithUpdatedPicture)
        return uiStateFactory.createUiState(
            reactionContent = reactionContent,
            comment = comment,
            isSending = isSending,
            freetextRight = communicationRights.freetextRight,
            isPasteForbiddenEnabled = pasteForbidden,
            displayName = dialogParamsWithUpdatedPicture.displayName,
            randomizedHint = reactionHintTextGenerator.text,
        )
    }

    /**
     * Closes the dialog without a snackbar.
     */
    private fun navigateDismiss() {
        navigationChannel.trySend(
            element = ReactionNavigationEvent.Dismiss(
                userId = dialogParams.userId,
                userName = dialogParams.displayName,
            ),
        )
    }

    /**
     * Closes the dialog and passes a string resource for the snackbar.
     */
    private fun navigateDismissWithMessage(@androidx.annotation.StringRes stringRes: Int) {
        navigationChannel.trySend(
            element = ReactionNavigationEvent.DismissWithMessage(
                userId = dialogParams.userId,
                userName = dialogParams.displayName,
                snackbarMessageKey = stringRes,
            )
        )
    }

    /**
     * Uses isEmpty, so a comment of only whitespace asks for discard confirmation instead of
     * closing. An empty comment closes at once, with the discarded snackbar unless
     * suppressCloseMessage is set.
     */
    override fun dismissDialog() {
        if (uiState.value.comment.isEmpty()) {
            if (dialogParams.suppressCloseMessage) {
                navigateDismiss()
            } else {
                navigateDismissWithMessage(dismissMessageRes)
            }
        } else {
            showDiscardDialog()
        }
    }

    /**
     * The cause's own message wins if it is not blank. Otherwise a generic translated text is
     * used: errorWithCause when a cause exists but has a null or blank message (for example
     * Throwable("")), and errorWithoutCause when cause is null.
     */
    private fun getErrorMessage(cause: Throwable?): String {
        val genericErrorRes = if (cause != null) {
            StringRes.errorWithCause
        } else {
            StringRes.errorWithoutCause
        }

        return cause?.message?.nullIfBlank() ?: translator.getTranslation(genericErrorRes)
    }

    /**
     * Fetches the rights in a single call instead of reading communicationRightsState. The
     * strategy is then picked from that right and from whether the params mark the profile
     * unlocked. Each branch uses the suspending send because the work already runs inside a
     * coroutine.
     */
    private fun handleFreeTextNotAllowed() {
        viewModelScope.launch {
            val chiffre = dialogParams.userId

            val freetextRight = getCommunicationRights(chiffre).freetextRight
            val strategy = getFreetextNotAllowedStrategy(
                communicationRight = freetextRight,
                checkRequiredCode = dialogParams.unlocked,
            )

            // Used only by the Other branch.
            val paywallOrigin = PaywallOrigin.ReactionWithComment(chiffre)
            when (strategy) {
                is FreetextNotAllowedStrategy.ShowUnlock ->
                    navigationChannel.send(
                        ReactionNavigationEvent.ShowUnlockProfileDialog(
                            displayName = dialogParams.displayName,
                            chiffre = chiffre
                        )
                    )

                is FreetextNotAllowedStrategy.ShowAllUnlocksRedeemed ->
                    navigationChannel.send(
                        ReactionNavigationEvent.ShowAllUnlocksRedeemedDialog(chiffre)
                    )

                is FreetextNotAllowedStrategy.ShowDaldaRix ->
                    navigationChannel.send(
                        ReactionNavigationEvent.ShowDaldaRix(dialogParams.userId)
                    )

                is FreetextNotAllowedStrategy.Other ->
                    navigationChannel.send(
                        ReactionNavigationEvent.HandleNotAllowedReason(
                            communicationRight = freetextRight,
                            paywallOrigin = paywallOrigin,
                            partnerName = dialogParams.displayName
                        )
                    )
            }
        }
    }

    /**
     * Emitted as a quality error, with the translated paste-not-allowed text as its message.
     */
    private fun showPasteForbiddenError() {
        navigationChannel.trySend(
            ReactionNavigationEvent.ShowBelteRiaError(
                error = MessageError.QualityError.InitialMessagePasteNotAllowed(
                    message = translator.getTranslation(StringRes.pasteNotAllowedMessage),
                ),
            ),
        )
    }

    /**
     * The click is tracked only for a non-blank comment, but the throttled send below runs in both
     * cases.
     */
    private fun handleSendClicked() {
        if (!uiState.value.comment.isBlank()) {
            trackEvent(
                ReactionWithCommentSendClickedEventTrackingEvent(
                    partnerId = dialogParams.userId,
                    reactionTrackingData = dialogParams.trackingData,
                    reactionTextVariant = reactionHintTextGenerator.trackingValue,
                ),
            )
        }
        // Every send passes through the same Throttler with 600 as its argument.
        sendDebouncer.throttle(600) {
            sendComment()
        }
    }

    /**
     * Quality errors are tracked first, using the path of the reaction's origin. After that, the
     * same cause is classified a second time: a BelteRia error gets its own dialog, and anything
     * else gets a generic dialog with the text from getErrorMessage.
     */
    private fun handleSendError(cause: Throwable) {
        if (messageErrorManager.isQualityError(cause)) {
            trackEvent(
                ReactionWithCommentErrorScammerShowEvent(
                    reactionEntryPoint = dialogParams.trackingData.origin.getPath()
                )
            )
        }
        navigationChannel.trySend(
            when (val result = messageErrorManager.toQualityErrorResult(cause)) {
                is IsBelteRiaErrorResult.Yes -> ReactionNavigationEvent.ShowBelteRiaError(result.error)
                is IsBelteRiaErrorResult.No -> ReactionNavigationEvent.ShowGenericDialog(getErrorMessage(cause))
            },
        )
    }

    /**
     * An empty list leaves the previously saved URL, which may be the one from the params, in
     * place.
     */
    private fun storeFirstPictureUrl(galleryPictures: List<GalleryPicture>) {
        if (galleryPictures.isNotEmpty()) {
            savedStateHandle[EXTRA_PICTURE_URL] = galleryPictures.first().url
        }
    }

    /**
     * Only picture reactions refresh the gallery. For other types the event is still consumed by
     * take(1), and nothing happens.
     */
    private suspend fun onProfileUnlocked(profileUnlockedEvent: ProfileUnlockedEvent) {
        if (dialogParams is ReactionDialogParams.PictureReaction) {
            refreshPartnerGallery(profileUnlockedEvent.chiffre)
        }
    }

    /**
     * The URL comes from translating a template with the song id as its argument.
     */
    private fun openSongUrl(songId: String) {
        val resolvedUrl = translator.getTranslation(StringRes.songUrlTemplate, songId)
        navigationChannel.trySend(
            element = ReactionNavigationEvent.OpenUrl(
                url = resolvedUrl,
            )
        )
    }

    /**
     * isSending is set before launching, so the next state already shows sending before the
     * request starts.
     */
    private fun sendComment() {
        isSending.value = true

        viewModelScope.launch {
            val partnerChiffre = dialogParams.userId

            val comment = uiState.value.comment
            // The comment is read from uiState.value when the coroutine starts. An Error with a
            // null error becomes a plain Throwable, which has a null message, so it leads to the
            // errorWithCause text unless it is classified as a BelteRia error.
            when (val result = sendTextMessage.sendTextMessage(partnerChiffre, comment)) {
                is SendMessageResult.Success -> {
                    trackEvent(
                        ReactionWithCommentSentTrackingEvent(
                            partnerId = dialogParams.userId,
                            reactionTrackingData = dialogParams.trackingData,
                            reactionTextVariant = reactionHintTextGenerator.trackingValue,
                        ),
                    )
                    // Same choice as in dismissDialog, but with the success snackbar instead of
                    // the discarded one.
                    if (dialogParams.suppressCloseMessage) {
                        navigateDismiss()
                    } else {
                        navigateDismissWithMessage(successMessageRes)
                    }
                }
                is SendMessageResult.Error -> handleSendError(result.error ?: Throwable())
            }

            // Reached after both result branches, so the sending state ends whether the send
            // succeeded or failed.
            isSending.value = false
        }
    }

    /**
     * The snackbar key is null when suppressCloseMessage is set, so the discard flow then shows no
     * message.
     */
    private fun showDiscardDialog() {
        navigationChannel.trySend(
            element = ReactionNavigationEvent.ShowDiscardDialog(
                userId = dialogParams.userId,
                userName = dialogParams.displayName,
                snackbarMessageKey = dismissMessageRes.takeUnless { dialogParams.suppressCloseMessage },
            ),
        )
    }

    /**
     * A screen view is tracked on every resume, not once per dialog.
     */
    override fun onScreenResumed() {
        trackEvent(
            ReactionWithCommentScreenViewTrackingEvent(
                partnerId = dialogParams.userId,
                reactionTrackingData = dialogParams.trackingData,
                reactionTextVariant = reactionHintTextGenerator.trackingValue,
            ),
        )
    }

    private fun trackTextAreaClicked() {
        trackEvent(
            ReactionWithCommentTextAreaClickedTrackingEvent(
                partnerId = dialogParams.userId,
                reactionTrackingData = dialogParams.trackingData,
                reactionTextVariant = reactionHintTextGenerator.trackingValue,
            ),
        )
    }

    /**
     * A click on the blocked text area is tracked as a normal text area click, then the
     * freetext-not-allowed handling runs.
     */
    private fun handleTextBlocked() {
        trackTextAreaClicked()
        handleFreeTextNotAllowed()
    }

    /**
     * When paste is blocked, the new text is not saved, so commentState and the UI keep the
     * previous comment.
     */
    private fun onCommentChanged(event: ReactionUiEvent.CommentChanged) {
        val isPasteBlocked = shouldBlockPaste(
            hasPreviousText = false,
            isPasteAction = pasteForbidden,
            previousText = event.comment,
            pastedText = commentState.value,
        )

        if (isPasteBlocked) {
            showPasteForbiddenError()
        } else {
            savedStateHandle[EXTRA_COMMENT] = event.comment
        }
    }

    /**
     * The single entry point for UI events. Each event type maps to exactly one handler.
     */
    override fun onUiEvent(event: ReactionUiEvent) {
        when (event) {
            is ReactionUiEvent.CommentChanged -> onCommentChanged(event)
            is ReactionUiEvent.SendClicked -> handleSendClicked()
            is ReactionUiEvent.OnTextBlockedClicked -> handleTextBlocked()
            is ReactionUiEvent.OnPasteForbidden -> showPasteForbiddenError()
            is ReactionUiEvent.TextAreaClicked -> trackTextAreaClicked()
            is ReactionUiEvent.RequestClose -> dismissDialog()
            is ReactionUiEvent.OpenSong -> openSongUrl(event.songId)
        }
    }

    /**
     * Saved-state keys. Renaming EXTRA_COMMENT or EXTRA_PICTURE_URL means saved values are no
     * longer restored. EXTRA_PARAMS must match the key under which the dialog's arguments are
     * stored.
     */
    companion object Constants {
        private const val EXTRA_COMMENT = "reaction_comment"
        private const val EXTRA_PICTURE_URL = "reaction_picture"

        private const val EXTRA_PARAMS = "params"
    }
}
