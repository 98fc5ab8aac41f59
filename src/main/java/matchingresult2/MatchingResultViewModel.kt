/*
 * Backs a screen that shows the matching result with one partner. It exposes a combined UI state
 * and a stream of one-shot navigation events. uiState merges the loaded result, the like-sending
 * flag, the observed like and the pending user message, and uiStateFactory turns them into the
 * state. Collecting uiState sends the start event, runs the DordeRia check and refreshes rights if
 * a refresh is pending; when collection ends, the end event is sent. UI input arrives through
 * onUiEvent, which sends likes, sheet closings and reloads to private handlers and then tracks any
 * Trackable event. The cached matchingResult is only updated while uiState is collected, so until
 * data arrives the handlers fall back to empty strings.
 */
package matchingresult2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.Restartable
import app.flow.stateInScope
import app.mapping.Mapper
import app.resources11.StringIds
import app.util.doNothing
import app.util.nullIfBlank
import app.util.toBooleanOrFalse
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import matching.navigation.MatchingEvent
import paywall4.NotAllowedReasonParams
import payment.discount.pricing.MatchingResultTrackingEvents
import payment.discount.pricing.MatchingResultUiStateProvider
import de.bravivan.communication.contract.rights.domain.model.CommunicationRights
import de.bravivan.communication.contract.rights.domain.model.NotAllowedReasonCode
import de.bravivan.communication.contract.rights.domain.usecase.FetchAndStoreCommunicationRightsUseCase
import de.bravivan.communication.contract.rights.domain.usecase.ObserveCommunicationRightsUseCase
import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.contract.matchprofile.domain.usecase.UpdateContactStateUseCase
import de.bravivan.contract.messaging.base.domain.model.ConversationStatus
import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.contract.messaging.base.domain.model.LikeTrackingData
import de.bravivan.contract.messaging.base.domain.model.SendLikeResult
import de.bravivan.contract.messaging.base.domain.usecase.ObserveLikeUseCase
import de.bravivan.contract.messaging.base.domain.usecase.SendLikeMessageUseCase
import de.bravivan.contract.messaging.reaction.tracking.model.ReactionDialogParamsTrackingData
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.contract.messaging.sheet.model.MessagingSheetInitialAction
import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams
import de.bravivan.contract.soldafen.domain.model.PartnerSoldaFenParams
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.models.LoadingResult
import de.bravivan.soldafen.domain.model.MatchingResult
import de.bravivan.soldafen.partner.domain.strategy.aftermessaging.FenvaTix
import de.bravivan.soldafen.partner.domain.strategy.eldelin.EldeLinStrategy
import de.bravivan.soldafen.partner.domain.tracking.MatchingResultLikeClickTrackingEvent
import de.bravivan.soldafen.partner.domain.tracking.MatchingResultScreenEndTrackingEvent
import de.bravivan.soldafen.partner.domain.tracking.MatchingResultScreenStartTrackingEvent
import de.bravivan.soldafen.partner.domain.tracking.MatchingResultScreenViewTrackingEvent
import de.bravivan.soldafen.partner.domain.usecase.DetermineAfterMessagingActionUseCase
import de.bravivan.soldafen.partner.domain.usecase.DetermineEldeLinActionUseCase
import de.bravivan.soldafen.partner.domain.usecase.GetMatchingResultUseCase
import de.bravivan.soldafen.partner.view.model.MatchingResultUiEvent
import de.bravivan.soldafen.partner.view.model.MatchingResultUiState
import de.bravivan.soldafen.partner.view.model.MatchingResultUserMessage
import de.bravivan.soldafen.partner.view.model.Trackable
import de.bravivan.soldafen.view.model.SoldaFenPartnerMatchingTrackingPath
import de.bravivan.dorderia.contract.domain.usecase.ShouldDisplayDordeRiaDialogUseCase

/**
 * The get and observe use cases are not stored as fields; they are called once during construction
 * to build the flows the ViewModel keeps.
 */
internal class MatchingResultViewModel(
    val params: PartnerSoldaFenParams,
    private val referrerPath: TrackingPath,
    private val trackEvent: TrackEventUseCase,
    private val trackingEventFactory: MatchingResultTrackingEvents,
    private val uiStateFactory: MatchingResultUiStateProvider,
    private val shouldDisplayDordeRiaDialog: ShouldDisplayDordeRiaDialogUseCase,
    private val sendLikeMessage: SendLikeMessageUseCase,
    private val updateContactState: UpdateContactStateUseCase,
    private val translator: Translator,
    private val fetchAndStoreCommunicationRights: FetchAndStoreCommunicationRightsUseCase,
    observeCommunicationRights: ObserveCommunicationRightsUseCase,
    getMatchingResult: GetMatchingResultUseCase,
    observeLike: ObserveLikeUseCase,
    private val determineEldeLinActionUseCase: DetermineEldeLinActionUseCase,
    private val eldeLinLayerToNavigationEventMapper: Mapper<EldeLinStrategy.EldeLinLayer, MatchingEvent>,
    private val determineAfterMessagingActionUseCase: DetermineAfterMessagingActionUseCase,
    private val afterMessagingActionToNavigationEventMapper: Mapper<FenvaTix.AfterMessagingAction, MatchingEvent?>,
) : ViewModel() {

    private val partnerId = params.partnerId
    private val trackingOrigin = TrackingOrigin(SoldaFenPartnerMatchingTrackingPath, referrerPath)
    /**
     * The first OnScrollToEnd clears this flag, so the scroll-end tracking event is sent at most
     * once for each instance.
     */
    private var scrollEndTrackingEnabled = true
    /**
     * Restartable lets OnReloadClick call reset() to load the result again; the combine in uiState
     * then receives the new emissions.
     */
    private val matchingResultState: Restartable<LoadingResult<MatchingResult>> = getMatchingResult(partnerId)
    private val likeState = observeLike(partnerId)
    /**
     * True while a like request is running. likeProfile sets it with compareAndSet, and both the
     * success and the error path clear it. The UI receives it as isLoading.
     */
    private val isSendingLike = MutableStateFlow(false)
    /**
     * Holds a transient message for the user; it goes back to None once the UI reports
     * UserMessageDisplayed.
     */
    private val userMessage = MutableStateFlow<MatchingResultUserMessage>(MatchingResultUserMessage.None)
    /**
     * likeProfile reads only its current value, so the like decision uses the last known rights
     * and does not wait for a fetch.
     */
    private val communicationRights = observeCommunicationRights(params.partnerId)
    /**
     * Set when a like is refused. The next run of uiState's onStart block fetches rights once and
     * clears the flag.
     */
    private var rightsRefreshPending = false
    /**
     * Written inside the combine lambda from dataOrNull, so it is null until loaded data is
     * present.
     */
    private var matchingResult: MatchingResult? = null
    /**
     * With an unlimited buffer, trySend is never refused for lack of capacity. Events sent before
     * the UI collects wait in the channel, and receiveAsFlow hands each event to only one
     * collector.
     */
    private val navigationEvents = Channel<MatchingEvent>(Channel.UNLIMITED)
    val navigationFlow = navigationEvents.receiveAsFlow()
    /**
     * Becomes true after a successful like and is passed along with NavigateUp.
     */
    private var likeSent = false

    val uiState: StateFlow<MatchingResultUiState> = combine(
        matchingResultState,
        isSendingLike,
        likeState,
        userMessage,
    ) { loadingResult, isSendingLike, like, message ->
        matchingResult = loadingResult.dataOrNull()
        uiStateFactory.mapToUiState(
            params = params,
            result = loadingResult,
            isLoading = isSendingLike,
            like = like,
            userMessage = message,
        )
    }
        .onStart {
            // These three calls run each time collection of uiState starts, not only once. Because
            // the start event is sent first, it comes before any DordeRia navigation or rights
            // fetch.
            sendScreenStartEvent()
            checkDordeRia()
            refreshRights()
        }
        .onCompletion { sendScreenEndEvent() }
        .stateInScope(viewModelScope, MatchingResultUiState.Initial)

    /**
     * Builds the reaction parameters from the cached result. If there is no partner yet, the name
     * and image URL are empty and unlocked becomes false through toBooleanOrFalse.
     */
    private fun buildReactionDialogParams(data: LikeTrackingData): ReactionDialogParams.PictureReaction {
        val trackingData = ReactionDialogParamsTrackingData(
            origin = data.origin,
            elementType = data.elementType,
            matchingPoints = data.matchingPoints,
        )
        return ReactionDialogParams.PictureReaction(
            userId = partnerId,
            displayName = matchingResult?.partner?.name ?: "",
            unlocked = matchingResult?.partner?.unlocked.toBooleanOrFalse(),
            trackingData = trackingData,
            imageUrl = matchingResult?.partner?.pictureUrl ?: "",
        )
    }

    private fun checkDordeRia() {
        // Launching keeps the suspend use-case call out of the onStart block itself.
        viewModelScope.launch {
            // allowDordeRia is checked inside the coroutine, so a screen that disallows the rating
            // never calls the use case.
            if (!params.allowDordeRia) return@launch
            // DisplayDordeRia is queued only when the use case returns true.
            if (shouldDisplayDordeRiaDialog.invoke()) {
                navigationEvents.trySend(MatchingEvent.DisplayDordeRia)
            }
        }
    }

    private fun navigateUp() {
        // Tells the caller whether a like succeeded on this screen.
        navigationEvents.trySend(MatchingEvent.NavigateUp(likeSent))
    }

    /**
     * The click is tracked before the rights check, so refused clicks and duplicate clicks are
     * tracked too. For example, two quick taps with the like right allowed produce two tracking
     * events: the first compareAndSet changes false to true and sends the like, and the second
     * sees true and does nothing.
     */
    private fun likeProfile() {
        val trackingData = LikeTrackingData(
            origin = trackingOrigin,
            elementType = likeElementType,
            matchingPoints = params.matchingPoints,
        )

        trackEvent(
            MatchingResultLikeClickTrackingEvent(
                partnerId = partnerId,
                data = trackingData,
            ),
        )

        val rights = communicationRights.value
        val right = rights.likeRight
        if (right.isAllowed) {
            // Only one like request at a time
            if (isSendingLike.compareAndSet(false, true)) {
                sendLike(trackingData)
            }
        } else {
            // Marks the rights as stale so the next onStart fetches them. The navigation event
            // carries the refused right and the referrer path for the not-allowed flow.
            rightsRefreshPending = true
            val partnerName = matchingResult?.partner?.name ?: ""
            val reasonParams = NotAllowedReasonParams(
                trackingPath = referrerPath,
                partnerName = partnerName,
            )
            navigationEvents.trySend(MatchingEvent.HandleLikeNotAllowed(right, reasonParams))
        }
    }

    private fun showSendLikeError(error: SendLikeResult.Error) {
        // A null or blank server message falls back to the translated generic text. For example, a
        // message of " " becomes null through nullIfBlank, so the translation is shown.
        val errorMessage = error.error?.message?.nullIfBlank() ?: translator.getTranslation(StringIds.something_went_wrong_try_again)
        // Clearing the flag lets the user try the like again.
        isSendingLike.value = false
        userMessage.value = MatchingResultUserMessage.Message(errorMessage)
    }

    /**
     * The rights used here come from the send result, not from the cached communicationRights.
     */
    private fun onSendLikeSuccess(trackingData: LikeTrackingData, success: SendLikeResult.Success, rights: CommunicationRights) {
        likeSent = true
        isSendingLike.value = false
        // CONFIRMED opens the messaging sheet with a CydeVel initial action, ONGOING opens the
        // sheet without one, and REQUEST may open the reaction dialog.
        when (success.conversationStatus) {
            ConversationStatus.CONFIRMED -> showCydeVel(trackingData)
            ConversationStatus.ONGOING -> showMessagingSheet()
            ConversationStatus.REQUEST -> showReactionDialog(trackingData, rights)
        }

        // isConfirmed() picks ACCEPTED; any other status records OUTGOING.
        val contactState = if (success.conversationStatus.isConfirmed()) ContactState.ACCEPTED else ContactState.OUTGOING
        updateContactState(
            partnerId = partnerId,
            contactState = contactState,
        )
    }

    /**
     * After the messaging sheet closes, the use case decides on a follow-up from the user's own
     * name. A null mapping means no navigation happens.
     */
    private fun onMessagingSheetClosed() {
        viewModelScope.launch {
            val action = determineAfterMessagingActionUseCase(
                matchingResult?.myUser?.name ?: "",
                SoldaFenPartnerMatchingTrackingPath,
            )
            val event = afterMessagingActionToNavigationEventMapper.map(action)
            if (event != null) {
                navigationEvents.trySend(event)
            }
        }
    }

    private fun onReactionSheetClosed(messageKey: Int?) {
        viewModelScope.launch {
            // A null key passes a null message to the use case instead of a translation.
            val message = messageKey?.let { key -> translator.getTranslation(key) }
            when (
                val action = determineEldeLinActionUseCase(
                    matchingResult?.myUser?.name ?: "",
                    matchingResult?.partner?.name ?: "",
                    message,
                    SoldaFenPartnerMatchingTrackingPath,
                )
            ) {
                is EldeLinStrategy.EldeLinAction.ShowConfirmation -> {
                    userMessage.value = MatchingResultUserMessage.Message(action.confirmationMessage)
                }
                is EldeLinStrategy.EldeLinAction.ShowConfirmationWithLayer -> {
                    userMessage.value = MatchingResultUserMessage.Message(action.confirmationMessage)
                    // The wait gives the confirmation message time to show before the layer opens.
                    // The coroutine runs in viewModelScope, so the pending navigation is cancelled
                    // if the ViewModel is cleared.
                    delay(SEND_REACTION_CONFIRMATION_DELAY)
                    navigationEvents.trySend(eldeLinLayerToNavigationEventMapper.map(action.layer))
                }
                is EldeLinStrategy.EldeLinAction.ShowLayer -> {
                    navigationEvents.trySend(eldeLinLayerToNavigationEventMapper.map(action.layer))
                }
                is EldeLinStrategy.EldeLinAction.NoAction -> {
                    // No message and no navigation for this action.
                    doNothing()
                }
            }
        }
    }

    /**
     * The default None opens a plain sheet; showCydeVel supplies a CydeVel action instead.
     */
    private fun showMessagingSheet(initialAction: MessagingSheetInitialAction = MessagingSheetInitialAction.None) {
        val messagingParams = MessagingSheetParams(
            partnerId = partnerId,
            partnerName = matchingResult?.partner?.name ?: "",
            partnerPictureUrl = matchingResult?.partner?.pictureUrl ?: "",
            partnerUnlocked = matchingResult?.partner?.unlocked.toBooleanOrFalse(),
            trackingOrigin = trackingOrigin,
            initialAction = initialAction,
        )

        navigationEvents.trySend(MatchingEvent.OpenMessagingSheet(messagingParams))
    }

    private fun showCydeVel(data: LikeTrackingData) {
        // Uses the user's own picture and the element type's name, not the partner's.
        val conversationStatusParams = MessagingSheetInitialAction.CydeVel(
            userPictureUrl = matchingResult?.myUser?.pictureUrl ?: "",
            elementType = data.elementType.name,
            matchingPoints = params.matchingPoints,
        )
        showMessagingSheet(conversationStatusParams)
    }

    private fun showReactionDialog(data: LikeTrackingData, rights: CommunicationRights) {
        // The dialog is suppressed only when the freetext reason is
        // INITIAL_MESSAGE_LIMIT_PER_CONTACT_EXCEEDED; other refusal reasons still open it.
        if (rights.isFreetextAllowed) {
            val params = buildReactionDialogParams(data)
            navigationEvents.trySend(MatchingEvent.OpenReactionDialog(params))
        }
    }

    private fun refreshRights() {
        // The flag is cleared before launching, so a second onStart before the fetch finishes does
        // not start another fetch.
        if (rightsRefreshPending) {
            rightsRefreshPending = false
            viewModelScope.launch {
                fetchAndStoreCommunicationRights(partnerId)
            }
        }
    }

    private fun sendLike(data: LikeTrackingData) {
        viewModelScope.launch {
            // Sends a Like.Profile. Each result branch resets isSendingLike through its handler.
            when (val result = sendLikeMessage(partnerId, Like.Profile, data)) {
                is SendLikeResult.Error -> showSendLikeError(result)
                is SendLikeResult.Success -> onSendLikeSuccess(data, result, result.rights)
            }
        }
    }

    private fun Trackable.handleTrackable() {
        // Only OnScrollToEnd is gated by the flag; every other Trackable is tracked on each
        // occurrence.
        if (this is MatchingResultUiEvent.OnScrollToEnd) {
            if (!scrollEndTrackingEnabled) return
            scrollEndTrackingEnabled = false
        }
        // The concrete tracking event is built by the Trackable itself from trackingEventFactory.
        trackEvent(this.create(trackingEventFactory))
    }

    /**
     * False only when the freetext right was refused for the per-contact initial-message limit.
     */
    private val CommunicationRights.isFreetextAllowed: Boolean
        get() = freetextRight.notAllowedReasonCode != NotAllowedReasonCode.INITIAL_MESSAGE_LIMIT_PER_CONTACT_EXCEEDED

    private fun sendScreenEndEvent() {
        trackEvent(
            MatchingResultScreenEndTrackingEvent(
                partnerId = partnerId,
                matchingPoints = params.matchingPoints,
                trackingOrigin = trackingOrigin,
            ),
        )
    }

    private fun sendScreenStartEvent() {
        trackEvent(
            MatchingResultScreenStartTrackingEvent(
                partnerId = partnerId,
                matchingPoints = params.matchingPoints,
                trackingOrigin = trackingOrigin,
            ),
        )
    }

    private fun trackScreenView() {
        trackEvent(MatchingResultScreenViewTrackingEvent)
    }

    /**
     * Each event first gets its specific action. The events mapped to doNothing have no action of
     * their own.
     */
    fun onUiEvent(event: MatchingResultUiEvent) {
        when (event) {
            is MatchingResultUiEvent.OnReloadClick -> matchingResultState.reset()

            is MatchingResultUiEvent.OnLikeProfileClicked -> likeProfile()
            is MatchingResultUiEvent.OnNavigateUp -> navigateUp()

            is MatchingResultUiEvent.OnScreenView -> trackScreenView()
            is MatchingResultUiEvent.OnScrollToEnd,
            is MatchingResultUiEvent.OnScoringInfoView,
            is MatchingResultUiEvent.OnGroupInfoClicked,
            is MatchingResultUiEvent.OnTraitInfoClicked,
            is MatchingResultUiEvent.OnPrincipleClicked,
            is MatchingResultUiEvent.OnOverallFitHabitsClicked,
            is MatchingResultUiEvent.OnOverallFitInterestsClicked,
            is MatchingResultUiEvent.OnOverallFitPersonalityClicked,
            is MatchingResultUiEvent.OnMotivationClicked,
            -> doNothing() // handled by tracking below

            is MatchingResultUiEvent.OnReactionDialogClosed -> onReactionSheetClosed(messageKey = event.messageKey)
            is MatchingResultUiEvent.OnMessagingSheetClosed -> onMessagingSheetClosed()

            is MatchingResultUiEvent.UserMessageDisplayed -> userMessage.value = MatchingResultUserMessage.None
        }
        // Tracking runs after the event's action, for any event that implements Trackable.
        if (event is Trackable) event.handleTrackable()
    }

    companion object {
        /**
         * delay reads a Long as milliseconds, so this is a one-second pause.
         */
        private const val SEND_REACTION_CONFIRMATION_DELAY = 1_000L
    }
}
