/*
 * Turns the paged chat stream into list UI state, turns screen input into pager calls, tracking
 * events and one-shot navigation events, and decides which dialog to show. Data flows from
 * pager.stream() through the mapper into uiStateFlow, and each mapped state is checked for errors
 * that send a retry snackbar. Navigation and most dialog requests go out through an
 * unbuffered-limit channel, while only the push guidance dialog is kept in dialogStateFlow.
 * externalDialogVisible, set by a UI event, is OR-ed with the caller's flag to suppress new dialog
 * checks.
 */
package de.bravivan.chats.view

import androidx.lifecycle.viewModelScope
import app.chats.list.ChatListUiStateMapper
import app.events.EventIds
import app.resources.values.StringIds
import app.tracking.events.ChatListOpenChatEvent
import app.tracking.events.ChatListOpenPartnerProfileEvent
import app.tracking.events.ContactListScreenViewEvent
import app.tracking.events.PushGuidanceApproveEvent
import app.tracking.events.PushGuidanceDontAskAgainEvent
import app.tracking.events.PushGuidanceLaterEvent
import app.tracking.events.PushGuidanceLayerViewEvent
import app.util.CommonUtils
import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase
import de.bravivan.chats.domain.dialogstrategies.model.ChatListDialogStrategyResult
import de.bravivan.chats.domain.model.Chat
import de.bravivan.chats.domain.model.ChatListTrackingPath
import de.bravivan.chats.domain.model.RefreshRequest
import de.bravivan.chats.domain.usecase.EvaluateChatListDialogStrategiesUseCase
import de.bravivan.chats.domain.usecase.RefreshOutdatedChatsUseCase
import de.bravivan.chats.view.model.ChatListDialogState
import de.bravivan.chats.view.model.ChatListDialogs
import de.bravivan.chats.view.model.ChatListItemData
import de.bravivan.chats.view.model.ChatListNavigationEvent
import de.bravivan.chats.view.model.ChatListUiEvent
import de.bravivan.chats.view.model.ChatListUiState
import de.bravivan.chats.view.model.ErrorState
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.messaging.base.domain.usecase.TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase
import de.bravivan.contract.paging.domain.Pager
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.contract.translation.domain.Translator
import event.occurrence.EventOccurrenceTracker
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChatListViewModelImpl(
    private val translator: Translator,
    private val pager: Pager<Chat>,
    chatListUiStateFactory: ChatListUiStateMapper,
    private val refreshOutdatedChats: RefreshOutdatedChatsUseCase,
    private val loadUnreadMessageCount: TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase,
    private val evaluateChatListDialogStrategiesUseCase: EvaluateChatListDialogStrategiesUseCase,
    private val eventEngine: EventOccurrenceTracker,
    private val trackEvent: TrackEventUseCase,
) : ChatListViewModel() {
    /**
     * With unlimited capacity, trySend never fails for lack of space, so events sent while no
     * collector is active wait until the screen collects them; receiveAsFlow hands each event to a
     * single collector.
     */
    private val navigationEventChannel = Channel<ChatListNavigationEvent>(Channel.UNLIMITED)
    private val navigationEventFlow = navigationEventChannel.receiveAsFlow()

    /**
     * Only the push guidance dialog is ever stored here, and any value other than NoDialog blocks
     * new dialog evaluation in determineAndLaunchDialog.
     */
    private val dialogStateFlow = MutableStateFlow(ChatListDialogState())

    /**
     * distinctUntilChanged skips mapping identical pager emissions, so an unchanged error state
     * does not resend a snackbar. WhileSubscribed(5000) keeps collecting for 5 seconds after the
     * last subscriber leaves, so a quick resubscription does not restart the pipeline. The
     * mapper's loading state is exposed until the first mapped value arrives.
     */
    private val uiStateFlow =
        pager
            .stream()
            .distinctUntilChanged()
            .map { chatListUiStateFactory.toUiState(it) }
            .onEach { uiState -> handleUiState(uiState) }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                chatListUiStateFactory.loadingState(),
            )

    /**
     * Set only through the UpdateExternalDialogVisibility UI event; when true it stops dialog
     * checks from onUserLeftConversation and restoreDialogState, whatever flag the caller passes.
     */
    private var externalDialogVisible = false

    override val navigationEvents: Flow<ChatListNavigationEvent>
        get() = navigationEventFlow

    /**
     * Returns the same instance as dialogStateFlow, exposed with its mutable type.
     */
    override val dialogState: MutableStateFlow<ChatListDialogState>
        get() = dialogStateFlow

    override val uiState: StateFlow<ChatListUiState>
        get() = uiStateFlow

    /**
     * Each request runs in viewModelScope and is cancelled when the view model is cleared. None
     * does nothing, Full reloads through the pager, and Selective calls
     * RefreshOutdatedChatsUseCase without touching the pager.
     */
    override fun handleRefreshRequest(request: RefreshRequest) {
        viewModelScope.launch {
            when (request) {
                is RefreshRequest.None -> {
                    // No action required
                    CommonUtils.noOp()
                }

                is RefreshRequest.Full -> {
                    pager.refresh()
                }

                is RefreshRequest.Selective -> {
                    refreshOutdatedChats()
                }
            }
        }
    }

    /**
     * Paging and refresh events go to the pager, clicks become tracking plus navigation events,
     * and the three push guidance buttons each clear the dialog first.
     */
    override fun onUiEvent(event: ChatListUiEvent) {
        when (event) {
            is ChatListUiEvent.UpdateExternalDialogVisibility -> setExternalDialogVisible(event.isVisible)
            is ChatListUiEvent.LoadMore -> loadNextPage()
            is ChatListUiEvent.Refresh -> refresh()
            is ChatListUiEvent.ChatClick -> navigateToChat(event.userId, event.unlocked)
            is ChatListUiEvent.AvatarClick -> navigateToProfile(event.item)
            is ChatListUiEvent.RemoveClick -> openRemoveLayer(event.item)
            ChatListUiEvent.PushGuidanceOkClick -> onPushGuidanceOkClicked()
            ChatListUiEvent.PushGuidanceCancelClick -> onPushGuidanceCancelClicked()
            ChatListUiEvent.PushGuidanceNeverClick -> onPushGuidanceNeverClicked()
        }
    }

    /**
     * Runs on every resume, so the screen view is tracked and the unread message and new match
     * request count is reloaded each time.
     */
    override fun onResumed() {
        trackEvent(ContactListScreenViewEvent)
        loadUnreadMessageCount()
    }

    override fun onUserLeftConversation(
        userId: String,
        dialogVisible: Boolean,
    ) {
        // Example: externalDialogVisible=true with dialogVisible=false gives true, so no dialog is
        // evaluated.
        val isDialogVisible = externalDialogVisible || dialogVisible
        determineAndLaunchDialog(
            ShouldDisplayRatingDialogUseCase.Origin.UserLeftConversation(userId),
            isDialogVisible,
        )
    }

    /**
     * Applies the same suppression rule as onUserLeftConversation, but evaluates with the
     * UserVisitedContactList origin.
     */
    override fun restoreDialogState(dialogVisible: Boolean) {
        val isDialogVisible = externalDialogVisible || dialogVisible
        determineAndLaunchDialog(
            ShouldDisplayRatingDialogUseCase.Origin.UserVisitedContactList,
            isDialogVisible,
        )
    }

    /**
     * Only resets the dialog state and leaves the event tracker alone, so each caller decides
     * separately whether push guidance is disabled.
     */
    private fun dismissDialog() {
        dialogState.update { it.copy(currentDialog = ChatListDialogs.NoDialog) }
    }

    private fun determineAndLaunchDialog(
        origin: ShouldDisplayRatingDialogUseCase.Origin,
        dialogVisible: Boolean,
    ) {
        // Returns early when a dialog is visible or one is already held in dialogState, so a check
        // starts at most one dialog.
        if (dialogVisible || dialogState.value.currentDialog != ChatListDialogs.NoDialog) {
            return
        }
        viewModelScope.launch {
            when (evaluateChatListDialogStrategiesUseCase(origin)) {
                ChatListDialogStrategyResult.None -> {
                    // No-op
                    CommonUtils.noOp()
                }

                ChatListDialogStrategyResult.AppRating -> {
                    // The rating, DordeRia and onboarding dialogs go only through the navigation
                    // channel and are never written to dialogState, so they do not block later
                    // checks.
                    navigationEventChannel.trySend(ChatListNavigationEvent.DisplayAppRatingDialog)
                }

                ChatListDialogStrategyResult.DordeRia -> {
                    navigationEventChannel.trySend(ChatListNavigationEvent.DisplayDordeRiaDialog)
                }

                ChatListDialogStrategyResult.MessageNotification -> {
                    // displayPushGuidance launches its own coroutine, so this branch returns
                    // before the dialog state changes.
                    displayPushGuidance()
                }

                ChatListDialogStrategyResult.MatchRequestOnboarding -> {
                    navigationEventChannel.trySend(ChatListNavigationEvent.ShowMatchRequestOnboarding)
                }
            }
        }
    }

    private fun displayPushGuidance() {
        viewModelScope.launch {
            // Inside one coroutine, the tracker fires first, then the dialog is stored, then the
            // layer view is tracked, in that order.
            eventEngine.fire(EventIds.pushGuidance)
            dialogState.update { it.copy(currentDialog = ChatListDialogs.PushGuidanceDialog) }
            trackEvent(PushGuidanceLayerViewEvent)
        }
    }

    /**
     * Only Content states with RefreshError or LoadNextPageError send a snackbar, and its retry
     * action repeats the failed operation: a refresh or a next-page load.
     */
    private fun handleUiState(state: ChatListUiState) {
        when (state) {
            is ChatListUiState.Content -> {
                when (state.errorState) {
                    ErrorState.RefreshError -> showSnackbar { refresh() }

                    ErrorState.LoadNextPageError -> {
                        showSnackbar { loadNextPage() }
                    }

                    else -> {
                        // No-op
                        CommonUtils.noOp()
                    }
                }
            }

            else -> Unit
        }
    }

    private fun loadNextPage() {
        viewModelScope.launch {
            pager.loadNextPage()
        }
    }

    private fun onPushGuidanceCancelClicked() {
        dismissDialog()
        trackEvent(PushGuidanceLaterEvent)
    }

    /**
     * Unlike the later and approve buttons, this one also disables the push guidance event in the
     * tracker, inside a coroutine in viewModelScope.
     */
    private fun onPushGuidanceNeverClicked() {
        dismissDialog()
        trackEvent(PushGuidanceDontAskAgainEvent)
        viewModelScope.launch {
            eventEngine.disable(EventIds.pushGuidance)
        }
    }

    /**
     * The dialog is cleared before the navigation event to notification settings is sent, and the
     * approval is tracked afterwards.
     */
    private fun onPushGuidanceOkClicked() {
        dismissDialog()
        navigationEventChannel.trySend(ChatListNavigationEvent.NavigateToNotificationSettings)
        trackEvent(PushGuidanceApproveEvent)
    }

    private fun navigateToChat(
        userId: String,
        unlocked: Boolean,
    ) {
        trackEvent(ChatListOpenChatEvent(userId))
        navigationEventChannel.trySend(ChatListNavigationEvent.NavigateToChat(userId, unlocked))
    }

    /**
     * A null contactPictureUrl becomes an empty string, and the chat list tracking path is
     * attached for the profile screen.
     */
    private fun navigateToProfile(data: ChatListItemData) {
        val params =
            MatchProfileParams(
                userId = data.contactId,
                displayName = data.contactName,
                pictureUrl = data.contactPictureUrl.orEmpty(),
                unlockedByMe = data.contactIsUnlocked,
                trackingPath = ChatListTrackingPath,
            )
        trackEvent(ChatListOpenPartnerProfileEvent(data.contactId))
        navigationEventChannel.trySend(ChatListNavigationEvent.NavigateToProfile(params))
    }

    /**
     * contactId is passed as chiffre, pictureUrl is always null, and the origin wraps the chat
     * list tracking path. Unlike chat and avatar clicks, no tracking event is sent here.
     */
    private fun openRemoveLayer(data: ChatListItemData) {
        navigationEventChannel.trySend(
            ChatListNavigationEvent.OpenRemoveLayer(
                chiffre = data.contactId,
                displayName = data.contactName,
                unlockedByMe = data.contactIsUnlocked,
                pictureUrl = null,
                trackingOrigin = TrackingOrigin(ChatListTrackingPath),
            ),
        )
    }

    private fun refresh() {
        viewModelScope.launch {
            pager.refresh()
        }
    }

    /**
     * Both texts are translated when the snackbar is sent, and the action lambda is passed through
     * unchanged so the screen can run it from the retry button.
     */
    private fun showSnackbar(action: () -> Unit) {
        navigationEventChannel.trySend(
            ChatListNavigationEvent.ShowSnackbar(
                translator.getTranslation(StringIds.snackbarErrorMessage),
                translator.getTranslation(StringIds.snackbarRetryLabel),
                action,
            ),
        )
    }

    /**
     * Only stores the flag, which takes effect the next time a dialog check runs.
     */
    private fun setExternalDialogVisible(visible: Boolean) {
        externalDialogVisible = visible
    }
}
