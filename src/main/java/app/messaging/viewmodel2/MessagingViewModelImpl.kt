/*
 * Drives a chat screen for one partner, whose key `partnerChiffre` is read from the
 * SavedStateHandle. The pager's message results become the list items and error views, the contact
 * comes from getContact with a saved-state fallback, and the communication rights, draft text,
 * sending flag and refund state combine into `uiState`. User input arrives through handleUiEvent
 * and the overridden callbacks. These check rights, run use cases in viewModelScope and send
 * one-shot `CommunicationAction`s through an unlimited channel exposed as `pagingData`. Most
 * successful actions end in loadFirstPage. Paging state (`loadedMessagesCount`, `canLoadMore`,
 * `photoTeaserMitigation`) is written only while `listItems` is collected.
 */
package app.messaging.viewmodel2

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.communication.action.CommunicationAction
import app.messaging.module.DispatcherProvider
import app.flow.Throttler
import app.flow.stateInScope
import messaging.quality.BelteRiaErrorHandler
import app.messaging.teaser.MessagingUiStateFactory
import app.scarcity.ActiveConversationStore
import app.util.doNothing
import de.bravivan.chats.contract.domain.model.ChatContact
import de.bravivan.chats.contract.domain.model.Contact
import de.bravivan.chats.contract.domain.usecase.FlagChatForUpdateUseCase
import de.bravivan.chats.contract.domain.usecase.GetContactUseCase
import de.bravivan.chats.contract.domain.usecase.RefreshContactUseCase
import de.bravivan.communication.contract.messaging.domain.model.Message
import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.communication.contract.rights.domain.model.CommunicationRights
import de.bravivan.communication.contract.rights.domain.usecase.CheckCommunicationRightsUseCase
import de.bravivan.communication.contract.rights.domain.usecase.ObserveCommunicationRightsUseCase
import de.bravivan.communication.messaging.domain.model.LoadMessagesRequestObject
import de.bravivan.communication.messaging.domain.model.MessagesResult
import de.bravivan.communication.messaging.domain.model.ObservedMessages
import de.bravivan.communication.messaging.domain.model.GalviLio
import de.bravivan.communication.messaging.domain.model.PhotoTeaserMitigation
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.messaging.base.domain.model.SendMessageResult
import de.bravivan.contract.messaging.base.domain.usecase.SendSmileMessageUseCase
import de.bravivan.contract.messaging.base.domain.usecase.SendTextMessageUseCase
import de.bravivan.contract.messaging.base.domain.usecase.TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase
import de.bravivan.contract.messaging.quality.model.MessageError
import de.bravivan.contract.rtm.domain.usecase.SubscribeToPushProviderIfNeededUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.core.domain.model.UserId
import de.bravivan.core.models.Result
import de.bravivan.messaging.base.domain.MessagesPager
import de.bravivan.messaging.base.domain.model.FreetextNotAllowedStrategy
import de.bravivan.messaging.base.domain.model.PasteForbiddenToggle
import de.bravivan.messaging.base.domain.usecase.DeleteMessageUseCase
import de.bravivan.messaging.base.domain.usecase.FlushMessageDraftUseCase
import de.bravivan.messaging.base.domain.usecase.GetFreetextNotAllowedStrategyUseCase
import de.bravivan.messaging.base.domain.usecase.GetHasExchangedTextMessageUseCase
import de.bravivan.messaging.base.domain.usecase.RestoreMessageDraftUseCase
import de.bravivan.messaging.base.domain.usecase.ShouldBlockPasteUseCase
import de.bravivan.messaging.base.domain.usecase.StoreMessageDraftUseCase
import de.bravivan.messaging.base.view.model.SyraFenRefundState
import de.bravivan.messaging.base.view.model.SyraFenScamRefundNotificationUiState
import de.bravivan.messaging.base.view.model.MessageLoadingElementPosition
import de.bravivan.messaging.base.view.model.MessagingUiEvent
import de.bravivan.messaging.base.view.model.MessagingUiState
import de.bravivan.messaging.base.view.model.TypedMessageListItem
import de.bravivan.messaging.base.view.model.UserEvent
import de.bravivan.messaging.zenreto.domain.ZenreToForUseCase
import de.bravivan.notification.contract.domain.model.NotificationId
import de.bravivan.notification.contract.domain.usecase.DeleteNotificationUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import lifestyle2.ContactVisibilityMapper as ContactToInteractionMenuVisibilityMapper
import lifestyle2.ScammerVisibilityMapper as ContactToScamNotificationVisibilityMapper
import lifestyle2.MessageListBuilder as MessagesListDataToViewDataTransformer
import lifestyle2.MessagesResultVisibilityMapper as MessagesResultToErrorContainerVisibilityMapper
import lifestyle2.MessagesResultEmptyStateMapper as MessagesResultToErrorTextResourceMapper
import lifestyle2.ScamTypeLabelMapper as ScammerStatusToNotificationResMapper
import lifestyle2.BelteRiaErrorMapper as ThrowableToMessageNavigationEventMapper
import app.resources.ids6.StringRes
import savedstate.getValueOrDefault
import savedstate.requireValue
import tracking.events.ChatScreenViewEvent
import tracking.events.GenericDwhEvent
import tracking.events.SyraFenScamRefundNotificationViewTrackingEvent
import tracking.events.IcebreakerClickEvent
import tracking.events.ZenreToButtonClickedTrackingEvent
import tracking.events.SendMessageErrorScammerShowEvent
import tracking.events.SmileClickEvent
import tracking.events.TextMessageAreaClickEvent
import tracking.events.TextMessageSentEvent
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import lifestyle2.ContactVisibilityMapper
import lifestyle2.ScamTypeLabelMapper
import lifestyle2.ScammerVisibilityMapper

/**
 * Construction reads `partnerChiffre` and `messaging_origin` from the SavedStateHandle with
 * requireValue, and blocks on the paste feature toggle. Every flow below is declared against the
 * partner key fixed at that moment, so one instance serves exactly one conversation.
 */
class MessagingViewModelImpl(
    private val checkCommunicationRightsUseCase: CheckCommunicationRightsUseCase,
    contactToInterActionMenuVisibilityMapper: ContactToInteractionMenuVisibilityMapper,
    contactToScamNotificationVisibilityMapper: ContactToScamNotificationVisibilityMapper,
    private val deleteMessageUseCase: DeleteMessageUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val flushMessageDraftUseCase: FlushMessageDraftUseCase,
    private val hasExchangedTextMessage: GetHasExchangedTextMessageUseCase,
    private val shouldBlockPaste: ShouldBlockPasteUseCase,
    private val messagesResultToErrorTextResourceMapper: MessagesResultToErrorTextResourceMapper,
    observeCommunicationRightsUseCase: ObserveCommunicationRightsUseCase,
    getContact: GetContactUseCase,
    restoreMessageDraftUseCase: RestoreMessageDraftUseCase,
    scammerStatusToNotificationResMapper: ScammerStatusToNotificationResMapper,
    private val sendSmileMessageUseCase: SendSmileMessageUseCase,
    private val sendTextMessageUseCase: SendTextMessageUseCase,
    private val storeMessageDraftUseCase: StoreMessageDraftUseCase,
    private val translator: Translator,
    private val typedMessageListToErrorContainerVisibilityMapper: MessagesResultToErrorContainerVisibilityMapper,
    private val activeConversationStore: ActiveConversationStore,
    private val getFreetextNotAllowedStrategyUseCase: GetFreetextNotAllowedStrategyUseCase,
    private val messagesListDataToViewDataTransformer: MessagesListDataToViewDataTransformer,
    private val pager: MessagesPager,
    private val throwableToMessageNavigationEventMapper: ThrowableToMessageNavigationEventMapper,
    private val messagingUiStateFactory: MessagingUiStateFactory,
    private val savedStateHandle: SavedStateHandle,
    private val isFeatureEnabled: IsFeatureEnabledUseCase,
    private val deleteNotificationUseCase: DeleteNotificationUseCase,
    private val trackEvent: TrackEventUseCase,
    private val updateMessageCounter: TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase,
    private val flagChatForUpdateUseCase: FlagChatForUpdateUseCase,
    private val subscribeToPubNubIfNeeded: SubscribeToPushProviderIfNeededUseCase,
    private val messageErrorManager: BelteRiaErrorHandler,
    private val globalScope: CoroutineScope,
    private val zenreToFor: ZenreToForUseCase,
    private val refreshContact: RefreshContactUseCase
) : MessagingViewModel() {

    // Number of messages in the most recently observed result
    private var loadedMessagesCount = 0
    // Holds the mitigation of the last Success result whose premium teaser is a
    // `GalviLio.PhotoTeaser`; any other Success teaser resets it to null. Error, Refreshing and
    // Loading results leave it as it was, and onPhotoTeaserClicked throws when it is null or NONE.
    private var photoTeaserMitigation: PhotoTeaserMitigation? = null

    // Lower bound for the page size of loadFirstPage. For example, with 7 messages loaded
    // computeLoadCount gives 20, and with 35 loaded it gives 35.
    private val maxPageSize = 20
    // Written by the messageListItems mapping and by onLoadMore, and read by onPageSelected, which
    // can run in different coroutines. On every Success it takes the pager's own `canLoadMore`
    // answer.
    private val canLoadMore = AtomicBoolean(true)
    // Keeps the collector started by onLoadMore so that the next call can cancel it before
    // starting a new one.
    private var unlockReloadJob: Job? = null
    // Key of the conversation, passed to almost every use case and also exposed as
    // `conversationId`.
    private val partnerChiffre = savedStateHandle.requireValue<String>("partnerChiffre")
    // Defaults to false when the key is absent; it is exposed unchanged through `isLoading`.
    private val allowEditMode = savedStateHandle.get<Boolean>("allowEditMode") ?: false
    // Gives the path and referrer to every tracking event and is passed along when opening ice
    // breakers.
    private val trackingOrigin =
        savedStateHandle.requireValue<TrackingOrigin>("messaging_origin")
    // Chooses the branch in onRefresh: inside a bubble the first page is reloaded, otherwise the
    // conversation is registered as active and its notification deleted.
    private val messagingInBubble: Boolean = savedStateHandle.get("messagingInBubble") ?: false

    // Resolved once, blocking, while the view model is created
    private val pasteForbidden = runBlocking {
        // The result stays fixed for the life of this object and is passed to the UI state factory
        // and the paste check on every change.
        isFeatureEnabled(PasteForbiddenToggle)
    }

    // Bound to viewModelScope, and used only by onSendClicked with a 600 ms window.
    private val throttler = Throttler(viewModelScope)
    // Reclaiming is always off in this fallback, so the reclaim button needs the real contact from
    // getContact before onZenreToClicked passes its check.
    private val contact = ChatContact(
        userId = partnerChiffre,
        displayName = savedStateHandle.getValueOrDefault("partnerName", ""),
        isUnlocked = savedStateHandle.getValueOrDefault("partnerUnlocked", false),
        canReclaimUnlock = false,
    )
    // Moves from INITIAL to IN_PROGRESS to SUCCESS, or back to INITIAL on failure, and is written
    // only in onZenreToClicked. Its value also guards the `check` there.
    private val syraFenRefundState = MutableStateFlow(SyraFenRefundState.INITIAL)

    // A null emission from getContact is replaced by the saved-state fallback contact. Handlers
    // that read `.value` see that fallback until a real contact has been collected, and the
    // upstream stays active for 5 s after the last subscriber leaves.
    private val contactState: StateFlow<Contact> = getContact(partnerChiffre)
        .map { it ?: contact }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), contact)
    // A cold combine without its own state; it is evaluated inside uiStateFlow and produces a new
    // notification state whenever the contact or the refund step changes.
    private val syraFenScamRefundState =
        combine(contactState, syraFenRefundState) { contact, unlockRefundState ->
            syraFenScamRefundNotificationUiState(contact, unlockRefundState)
        }

    // Feeds two consumers: `communicationRightsLiveData` for the UI and handlers, and
    // `commonCommunicationRightFlow` for the UI state.
    private val communicationRightsState =
        observeCommunicationRightsUseCase(partnerChiffre)
    // Starts as Refreshing with an empty ObservedMessages, so before the pager's first emission
    // the list shows one loading element at APPEND.
    private val messagesState =
        pager.observe(partnerChiffre).stateInScope(
            viewModelScope,
            MessagesResult.Refreshing(ObservedMessages())
        )

    // Besides building the list, this mapping records the message count for paging for every
    // result kind. It updates `canLoadMore` and `photoTeaserMitigation` only on Success, so
    // nothing here runs unless `listItems` is collected.
    private val messageListItems = messagesState.mapLatest { result ->
        loadedMessagesCount = result.observedMessages.messages.size
        // Each result kind chooses where the loading element goes; Success and Error show none.
        when (result) {
            is MessagesResult.Success -> {
                canLoadMore.set(result.canLoadMore)
                photoTeaserMitigation =
                    (result.observedMessages.premiumTeaser as? GalviLio.PhotoTeaser)?.mitigation
                createMessageList(result.observedMessages)
            }

            is MessagesResult.Error -> createMessageList(result.observedMessages)

            is MessagesResult.Refreshing -> createMessageList(
                result.observedMessages,
                if (result.observedMessages.messages.isEmpty()) {
                    // A refresh with no messages yet, such as the initial state, puts the loading
                    // element after the list.
                    MessageLoadingElementPosition.APPEND
                } else {
                    // A refresh over messages already shown adds no loading element, so the list
                    // does not jump while it reloads.
                    MessageLoadingElementPosition.NO_ELEMENT
                }
            )

            is MessagesResult.Loading -> createMessageList(
                result.observedMessages,
                MessageLoadingElementPosition.PREPEND
            )
        }
    }

    // Emits the mapper's visibility for each result on the io dispatcher, starting with View.GONE
    // before the first result arrives.
    private val errorContainerVisibility = messagesState
        .mapLatest { typedMessageListToErrorContainerVisibilityMapper.map(it) }
        .onStart { emit(View.GONE) }
        .asLiveData(dispatcherProvider.io)

    // Has no start value, so the LiveData holds nothing until messagesState has produced its first
    // mapped resource on the main dispatcher.
    private val errorTextResource = messagesState
        .map { messagesResultToErrorTextResourceMapper.map(it) }
        .asLiveData(dispatcherProvider.main)

    // Holds 0 until the mapper has seen the first contact.
    private val interactionMenuVisibility = contactState
        .mapLatest { contactToInterActionMenuVisibilityMapper.map(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)

    // Starts as an empty list. onPageSelected reads its `.value` to decide whether the last item
    // has been reached.
    private val listItems = messageListItems
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    // An unlimited buffer, so trySend does not fail for lack of room. Actions sent while the UI is
    // not collecting wait until it collects again.
    private val events: Channel<CommunicationAction> = Channel(Channel.UNLIMITED)
    // With receiveAsFlow each action goes to only one collector, even if several collect at once.
    private val eventsFlow = events.receiveAsFlow()

    // `.value` stays null until this LiveData is observed and the rights flow has delivered.
    // onRetry, onClear and handleIceBreakerMessage dereference it with `!!` and throw before that.
    private val communicationRightsLiveData = communicationRightsState.asLiveData(dispatcherProvider.io)

    // Starts at 8 until the scam visibility mapper has seen the first contact;
    // scammerStatusVisibility below uses the same start value.
    private val scamNotificationVisibility = contactState
        .mapLatest { contactToScamNotificationVisibilityMapper.map(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 8)

    private val scammerStatusVisibility = contactState
        .mapLatest { scammerStatusToNotificationResMapper.map(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 8)

    // Reads the draft from the SavedStateHandle under "current_message", default "". saveDraft
    // writes the same key, which makes this flow emit and recompute uiState.
    private val currentMessage = savedStateHandle.getStateFlow<String>("current_message", "")
    // True while a text or smile send is running, and reset after its result has been handled.
    private val sendingState = MutableStateFlow(false)

    // True once at least one message is loaded. distinctUntilChanged keeps uiState from
    // recomputing on every page load.
    private val messageExchangedFlow = messagesState
        .mapLatest { it.observedMessages.messages.isNotEmpty() }
        .distinctUntilChanged()

    // Only changes to the freetext right pass through, so other rights updates do not rebuild the
    // UI state.
    private val commonCommunicationRightFlow = communicationRightsState
        .mapLatest { it.freetextRight }
        .distinctUntilChanged()

    // combine emits only after all five inputs have emitted once; until then subscribers see
    // createInitial(). `pasteForbidden` is passed as a constant on every rebuild.
    private val uiStateFlow =
        combine(
            commonCommunicationRightFlow,
            currentMessage,
            sendingState,
            messageExchangedFlow,
            syraFenScamRefundState
        ) { communicationRight, message, isSending, hasExchangedMessages, refundState ->
            messagingUiStateFactory.create(
                message,
                communicationRight,
                isSending,
                hasExchangedMessages,
                pasteForbidden,
                refundState
            )
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), messagingUiStateFactory.createInitial())

    // A single-slot event. The UI acknowledges it with UserEventHandled, which resets it to None,
    // and onSendFreetextSuccess sets ClearFocus.
    override val userEvents = MutableStateFlow<UserEvent>(UserEvent.None)

    init {
        // Runs asynchronously, so `currentMessage` first shows whatever the saved state holds and
        // then the restored draft, which overwrites it.
        viewModelScope.launch {
            // The restored draft goes through saveDraft, so it reaches `uiState` through the same
            // "current_message" key as typed text.
            saveDraft(restoreMessageDraftUseCase(partnerChiffre))
        }
    }

    // region States

    override val messageCount: LiveData<Int>
        get() = errorContainerVisibility
    // `unreadCount` and `scrollPosition` return the same flow, and `secondaryCount` and
    // `pendingCount` share scamNotificationVisibility; collecting either one of a pair starts the
    // same upstream.
    override val unreadCount: StateFlow<Int>
        get() = interactionMenuVisibility
    override val secondaryCount: StateFlow<Int>
        get() = scamNotificationVisibility
    override val errorState: LiveData<Int>
        get() = errorTextResource
    override val scrollPosition: StateFlow<Int>
        get() = interactionMenuVisibility
    // Fixed at construction from the saved "allowEditMode" flag and never changes.
    override val isLoading: Boolean
        get() = allowEditMode
    override val messageItems: StateFlow<List<TypedMessageListItem>>
        get() = listItems
    // The one-shot action stream; see the notes on the channel for how actions are buffered and
    // delivered.
    override val pagingData: Flow<CommunicationAction>
        get() = eventsFlow
    override val conversationId: String
        get() = partnerChiffre
    override val communicationRights: LiveData<CommunicationRights>
        get() = communicationRightsLiveData
    override val pendingCount: StateFlow<Int>
        get() = scamNotificationVisibility
    override val newMessageCount: StateFlow<Int>
        get() = scammerStatusVisibility
    override val uiState: StateFlow<MessagingUiState>
        get() = uiStateFlow

    // endregion

    override fun handleUiEvent(uiEvent: MessagingUiEvent) {
        // Each UI event goes to exactly one handler. UserEventHandled is the only case handled
        // inline, by clearing the pending user event.
        when (uiEvent) {
            is MessagingUiEvent.MessageChanged -> onMessageChanged(uiEvent.message)
            is MessagingUiEvent.SendClicked -> onSendClicked()
            is MessagingUiEvent.TextAreaClickBlocked -> onTextAreaClickBlocked()
            is MessagingUiEvent.TextAreaClicked -> onTextAreaClicked()
            is MessagingUiEvent.UserEventHandled -> userEvents.value = UserEvent.None
            is MessagingUiEvent.DeleteMessage -> onDeleteMessage(uiEvent.message)
            is MessagingUiEvent.DeleteMessageConfirmed -> onDeleteMessageConfirmed(uiEvent.messageId)
            is MessagingUiEvent.PhotoTeaserClicked -> onPhotoTeaserClicked()
            is MessagingUiEvent.ZenreTo -> onZenreToClicked()
            is MessagingUiEvent.SyraFenScamRefundNotificationDisplayed -> onScamRefundNotificationDisplayed()
            is MessagingUiEvent.IceBreakerFinishedSuccess -> onIceBreakerFinishedSuccess()
            is MessagingUiEvent.PasteBlocked -> showPasteBlockedError()
        }
    }

    // Used both by the PasteBlocked event and by onMessageChanged when the paste check rejects a
    // change.
    private fun showPasteBlockedError() {
        // The dialog carries an already translated text inside a quality error, so the UI does not
        // resolve the string itself.
        events.trySend(
            CommunicationAction.ShowBelteRiaErrorDialog(
                MessageError.QualityError.InitialMessagePasteNotAllowed(
                    translator.getTranslation(StringRes.initial_message_paste_blocked_error),
                )
            )
        )
    }

    // Reads `contactState.value` at build time, so a contact change alone does not rebuild the
    // list; it shows up with the next message result. The position defaults to no loading element.
    private fun createMessageList(
        messages: ObservedMessages,
        position: MessageLoadingElementPosition = MessageLoadingElementPosition.NO_ELEMENT
    ): List<TypedMessageListItem> =
        messagesListDataToViewDataTransformer.transform(messages, contactState.value, position)

    private fun onDeleteMessage(message: Message) {
        // The first of two steps: the UI shows a confirmation dialog and answers with
        // DeleteMessageConfirmed carrying the same id.
        events.trySend(CommunicationAction.ShowDeleteMessageConfirmationDialog(message.messageId))
    }

    private fun onDeleteMessageConfirmed(messageId: String) {
        viewModelScope.launch {
            // Delete runs in viewModelScope; on either error type only the matching snackbar is
            // shown.
            when (deleteMessageUseCase(messageId, partnerChiffre)) {
                is DeleteMessageUseCase.UseCaseResult.GenericError -> {
                    events.trySend(CommunicationAction.ShowSnackbar(translator.getTranslation(StringRes.delete_failed)))
                    // Returning here skips the success snackbar at the end of the coroutine.
                    return@launch
                }

                is DeleteMessageUseCase.UseCaseResult.NetworkError -> {
                    events.trySend(CommunicationAction.ShowSnackbar(translator.getTranslation(StringRes.network_error_message)))
                    // Same early return for the network case.
                    return@launch
                }

                is DeleteMessageUseCase.UseCaseResult.Success -> loadFirstPage()
            }

            // Reached only after a Success, and only once the reloaded first page has been
            // requested, since loadFirstPage is awaited first.
            events.trySend(CommunicationAction.ShowSnackbar(translator.getTranslation(StringRes.delete_success)))
        }
    }

    private fun onIceBreakerFinishedSuccess() {
        // A finished ice breaker adds messages, so the first page is reloaded with forceUpdate.
        viewModelScope.launch { loadFirstPage() }
    }

    private fun onScamRefundNotificationDisplayed() {
        // Only tracks the display; the refund state is not changed here.
        trackEvent(SyraFenScamRefundNotificationViewTrackingEvent(partnerChiffre))
    }

    private fun onPhotoTeaserClicked() {
        // Uses the mitigation stored from the last Success result. Null and NONE raise
        // IllegalStateException through error(), since no teaser action exists for them.
        when (photoTeaserMitigation) {
            null -> error("Photo teaser should not be shown when mitigation is null")
            PhotoTeaserMitigation.NONE -> error("Photo teaser should not be shown when mitigation is NONE")
            // The paywall opens with the PhotoHint origin.
            PhotoTeaserMitigation.PURCHASE_SUBSCRIPTION -> showPaywall(PaywallOrigin.PhotoHint)
            PhotoTeaserMitigation.PURCHASE_MATCH_UNLOCK -> showRedeemSyraFenDialog("view_photos")
            PhotoTeaserMitigation.REDEEM_MATCH_UNLOCK -> showPurchaseSyraFenDialog("view_photos")
            PhotoTeaserMitigation.UPGRADE_SUBSCRIPTION -> showUpgradeTeaser()
            // An unknown mitigation falls back to the generic upgrade dialog.
            PhotoTeaserMitigation.UNKNOWN -> events.trySend(CommunicationAction.ShowUpgradeDialog)
        }
    }

    // Reached through showMessageStatus. An unlocked user gets the all-unlocks-redeemed dialog,
    // and anyone else gets the unlock-profile dialog.
    @Deprecated("Deprecated")
    private fun showSyraFenDialog(isUserUnlocked: Boolean, source: String) {
        if (isUserUnlocked) {
            showRedeemSyraFenDialog(source)
            return
        }
        showPurchaseSyraFenDialog(source)
    }

    private fun onZenreToClicked() {
        // Throws IllegalStateException unless the contact can reclaim and no refund has started. A
        // tap while IN_PROGRESS or after SUCCESS therefore fails here, and so does a tap while
        // contactState still holds the fallback contact.
        check(contactState.value.canReclaimUnlock && syraFenRefundState.value == SyraFenRefundState.INITIAL)
        // Tracking happens synchronously, before the coroutine starts the refund.
        trackEvent(ZenreToButtonClickedTrackingEvent(partnerChiffre))
        viewModelScope.launch {
            // Switching to IN_PROGRESS shows the loading notification through
            // syraFenScamRefundState.
            syraFenRefundState.value = SyraFenRefundState.IN_PROGRESS
            when (zenreToFor(partnerChiffre)) {
                is Result.Error -> {
                    events.trySend(
                        CommunicationAction.ShowSnackbar(
                            translator.getTranslation(StringRes.error_message_unable_to_reclaim_match_unlock)
                        )
                    )
                    // Going back to INITIAL lets the notification offer the action again after the
                    // error snackbar.
                    syraFenRefundState.value = SyraFenRefundState.INITIAL
                }

                is Result.Success -> {
                    // On success the messages and the contact are reloaded before SUCCESS is set,
                    // so the success notification follows the refreshed data.
                    loadFirstPage()
                    refreshContact(partnerChiffre)
                    syraFenRefundState.value = SyraFenRefundState.SUCCESS
                }
            }
        }
    }

    override fun onLoadMore() {
        // Each call replaces the previous collector with a new one that lives as long as
        // viewModelScope; it reloads the first page once at once and again every time the unlock
        // flag changes.
        canLoadMore.set(true)
        // Cancelling first keeps at most one unlock collector per view model, however often
        // onLoadMore is called.
        unlockReloadJob?.cancel()
        unlockReloadJob = viewModelScope.launch {
            // The first unlock value reloads at once; later emissions reload only when the flag
            // actually flips, for example from false to true after an unlock.
            contactState.map { it.isUnlocked }
                .distinctUntilChanged()
                .collect { loadFirstPage() }
        }
    }

    override fun onRetry() {
        // Needs the rights LiveData to hold a value, or `!!` throws. It looks at the response
        // permission of the ice breaker right.
        val cynoVio = communicationRightsLiveData.value!!.iceBreakerRight
        events.trySend(
            if (cynoVio.isIceBreakerResponseAllowed) {
                // Opens the currently active ice breaker of the rights, not one taken from a
                // message.
                CommunicationAction.OpenIceBreaker(
                    partnerChiffre,
                    cynoVio.activeIceBreakerId,
                    trackingOrigin
                )
            } else {
                // Passes the partner's display name, which is the saved-state name while no real
                // contact has been loaded.
                CommunicationAction.HandleNotAllowed(cynoVio, contactState.value.displayName)
            }
        )
    }

    // Loads the next page when the selected index reaches the last item. For example, with 20
    // items, index 19 satisfies 19 >= 19 and requests messages from offset `loadedMessagesCount`.
    override fun onPageSelected(index: Int) {
        // `canLoadMore` comes from the last Success result or from onLoadMore, so it stops further
        // requests once the pager reports no more pages.
        if (canLoadMore.get()) {
            if (index >= listItems.value.count() - 1) {
                viewModelScope.launch(dispatcherProvider.default) {
                    // Runs on the default dispatcher with forceUpdate false. It appends from the
                    // current count rather than reloading like loadFirstPage.
                    pager.loadPage(
                        request = LoadMessagesRequestObject(
                            offset = loadedMessagesCount,
                            partnerChiffre = partnerChiffre,
                            forceUpdate = false
                        )
                    )
                }
            }
        }
    }

    override fun onStart() {
        // Runs in the injected globalScope rather than viewModelScope, so clearing this view model
        // does not cancel the draft store.
        globalScope.launch {
            storeMessageDraftUseCase(partnerChiffre, currentMessage.value)
        }

        // Clears the active conversation that onRefresh set outside bubble mode.
        activeConversationStore.reset()

        // These two calls are synchronous and their results are not used here.
        flagChatForUpdateUseCase(partnerChiffre)

        updateMessageCounter()
    }

    override fun onRefresh() {
        // Each refresh tracks a chat screen view with the origin's path.
        trackEvent(ChatScreenViewEvent(partnerChiffre, trackingOrigin.getPath()))
        viewModelScope.launch {
            // Runs in its own coroutine so that a slow subscription does not delay the reload or
            // notification work below.
            subscribeToPubNubIfNeeded()
        }

        viewModelScope.launch {
            // In a bubble only the first page is reloaded; outside one, the conversation becomes
            // the active one and its new-message notification is removed.
            if (messagingInBubble) {
                loadFirstPage()
            } else {
                activeConversationStore.setPartnerChiffre(conversationId)
                deleteNotificationUseCase(NotificationId.NEW_MESSAGE, this@MessagingViewModelImpl.partnerChiffre)
            }
        }
    }

    override fun onClear() {
        // Tracks an ice breaker click with path and referrer before the rights are checked.
        trackEvent(
            IcebreakerClickEvent(
                this.partnerChiffre,
                trackingOrigin.getPath(),
                trackingOrigin.getReferrer()
            )
        )
        // Same `!!` precondition as onRetry, but this checks the request permission rather than
        // the response permission.
        val iceBreakerRight = communicationRightsLiveData.value!!.iceBreakerRight
        events.trySend(
            if (iceBreakerRight.isIceBreakerRequestAllowed
            ) {
                // Opens the active ice breaker id of the current rights.
                CommunicationAction.OpenIceBreaker(
                    partnerChiffre,
                    iceBreakerRight.activeIceBreakerId,
                    trackingOrigin
                )
            } else {
                CommunicationAction.HandleNotAllowed(iceBreakerRight, contactState.value.displayName)
            }
        )
    }

    override fun onClose() {
        // Tracks the smile click before the rights check, so denied attempts are tracked too.
        trackEvent(SmileClickEvent(partnerChiffre, trackingOrigin.getPath(), trackingOrigin.getReferrer()))
        // The smile right is checked synchronously; only Allowed sends, and NotAllowed passes the
        // denied right and the partner name to the UI.
        when (val checkResult = checkCommunicationRightsUseCase.checkRightsForSmile(partnerChiffre)) {
            CheckCommunicationRightsUseCase.UseCaseResult.Allowed -> {
                sendSmile()
            }

            is CheckCommunicationRightsUseCase.UseCaseResult.NotAllowed ->
                events.trySend(
                    CommunicationAction.HandleNotAllowed(checkResult.communicationRight,
                        contactState.value.displayName)
                )
        }
    }

    private fun onSendClicked() {
        // The right is checked at click time, before the throttle, and the throttled block acts on
        // that result.
        val checkResult = checkCommunicationRightsUseCase.checkRightsForFreetext(partnerChiffre)

        throttler.throttle(600) {
            when (checkResult) {
                CheckCommunicationRightsUseCase.UseCaseResult.Allowed -> {
                    // The reload runs in its own coroutine alongside the send and is not awaited;
                    // after a successful send, onSendFreetextSuccess reloads again.
                    viewModelScope.launch { loadFirstPage() }
                    // Sends the draft as it is when the throttled block runs.
                    sendFreeText(currentMessage.value)
                }

                is CheckCommunicationRightsUseCase.UseCaseResult.NotAllowed ->
                    events.trySend(
                        CommunicationAction.HandleNotAllowed(checkResult.communicationRight,
                            contactState.value.displayName)
                    )
            }
        }
    }

    private fun onTextAreaClicked() {
        // Tracks only; the text area was usable, so no rights check follows.
        trackEvent(
            TextMessageAreaClickEvent(
                this.partnerChiffre,
                trackingOrigin.getPath(),
                trackingOrigin.getReferrer()
            )
        )
    }

    private fun onTextAreaClickBlocked() {
        // The same click event is tracked as for an allowed click.
        trackEvent(
            TextMessageAreaClickEvent(
                this.partnerChiffre,
                trackingOrigin.getPath(),
                trackingOrigin.getReferrer()
            )
        )

        // The rights are checked again on the io dispatcher, and only a NotAllowed result leads to
        // a dialog.
        viewModelScope.launch(dispatcherProvider.io) {
            val result =
                checkCommunicationRightsUseCase.checkRightsForFreetext(conversationId)
            when (result) {
                is CheckCommunicationRightsUseCase.UseCaseResult.Allowed -> doNothing()
                is CheckCommunicationRightsUseCase.UseCaseResult.NotAllowed -> {
                    // The denied right decides which dialog or action is shown.
                    handleFreetextNotAllowed(result.communicationRight)
                }
            }
        }
    }

    override fun sendMessage(event: String, conversationId: String) {
        // Returns early unless the event is "USER_BECAME_PREMIUM" or the id is this partner's. For
        // example, ("X", other) is ignored, ("USER_BECAME_PREMIUM", other) reloads and ("X", this
        // partner) reloads.
        if (event != "USER_BECAME_PREMIUM" &&
            this.partnerChiffre != conversationId
        ) return

        // The reload runs on the io dispatcher.
        viewModelScope.launch(dispatcherProvider.io) { loadFirstPage() }
    }

    override fun onMessageSelected(message: Message) {
        // Only ice breaker requests, ice breaker responses and song likes react to a tap; every
        // other message type is ignored.
        when (message) {
            is Message.IcebreakerRequestMessage -> handleIceBreakerMessage(message)
            is Message.IcebreakerResponseMessage -> handleIceBreakerResponseMessage(message)
            is Message.LikeMessage.SongLikeMessage -> handleSongLikeMessage(message)
            else -> doNothing()
        }
    }

    private fun handleIceBreakerMessage(message: Message.IcebreakerRequestMessage) {
        val iceBreakerRight = communicationRightsLiveData.value!!.iceBreakerRight
        // Only an incoming request for the ice breaker that the rights mark as active reacts, so
        // outgoing or older requests are ignored.
        val activeIceBreakerId = iceBreakerRight.activeIceBreakerId
        if ((activeIceBreakerId == message.icebreakerId) && message.isIncoming) {
            events.trySend(
                if (iceBreakerRight.isIceBreakerResponseAllowed) {
                    // Opens the message's own ice breaker id, which matches the active id at this
                    // point.
                    CommunicationAction.OpenIceBreaker(
                        partnerChiffre,
                        message.icebreakerId,
                        trackingOrigin
                    )
                } else {
                    CommunicationAction.HandleNotAllowed(iceBreakerRight, contactState.value.displayName)
                }
            )
        }
    }

    private fun handleIceBreakerResponseMessage(message: Message.IcebreakerResponseMessage) {
        // Always opens the result screen; no rights check applies to responses.
        events.trySend(
            CommunicationAction.OpenIceBreakerResult(
                partnerChiffre,
                message.icebreakerId,
                trackingOrigin
            )
        )
    }

    private fun handleSongLikeMessage(message: Message.LikeMessage.SongLikeMessage) {
        // The preview URL comes from a translated template filled with the song id.
        val url = translator.getTranslation(
            StringRes.song_preview_url,
            message.songState.songId
        )
        events.trySend(CommunicationAction.OpenUrl(url))
    }

    override fun showMessageStatus(
        isUserUnlocked: Boolean,
        source: String
    ) {
        // Delegates to the deprecated helper, which picks the dialog from the unlock flag.
        showSyraFenDialog(isUserUnlocked, source)
    }

    override fun openPaywall(
        origin: PaywallOrigin
    ) {
        showPaywall(origin)
    }

    private fun showPaywall(origin: PaywallOrigin) {
        // Every paywall opening in this class goes through this action.
        events.trySend(CommunicationAction.OpenPaywall(origin))
    }

    private suspend fun onSendFreetextSuccess(success: SendMessageResult.Success) {
        // Clears the saved-state draft first, so the text field empties as soon as the send
        // succeeds.
        saveDraft("")
        trackFreetextSent()
        // Flushes the stored copy of the draft, which init would otherwise restore next time.
        flushMessageDraftUseCase(partnerChiffre)
        // Awaited before the focus check, so the reload is requested first.
        loadFirstPage()

        // Reset focus when the freetext is no longer allowed
        if (!success.rights.freetextRight.isAllowed) {
            userEvents.value = UserEvent.ClearFocus
        }
    }

    private suspend fun loadFirstPage() {
        // Reloads as many messages as are shown now, at least 20, with forceUpdate true. For
        // example, with 45 messages loaded pageSize is 45, so the list does not shrink back to one
        // page.
        pager.loadPage(
            request = LoadMessagesRequestObject(
                pageSize = computeLoadCount(),
                partnerChiffre = partnerChiffre,
                forceUpdate = true
            )
        )
    }

    private fun sendFreeText(message: String) {
        // Set before launching so the UI state shows sending at once.
        sendingState.value = true
        viewModelScope.launch {
            when (val value = sendTextMessageUseCase.sendTextMessage(partnerChiffre, message)) {
                is SendMessageResult.Error -> {
                    // A matching error is tracked, and then the error is mapped to a navigation
                    // action for the UI.
                    reportMessageError(value.error)
                    events.trySend(throwableToMessageNavigationEventMapper.map(value.error))
                }

                is SendMessageResult.Success -> onSendFreetextSuccess(value)
            }

            // Runs after either branch, so on success the flag clears only after the draft reset,
            // flush and reload.
            sendingState.value = false
        }
    }

    // The paste check gets the exchanged-message flag, the toggle, the new text and the previous
    // text. A rejected change leaves the previous draft in place.
    private fun onMessageChanged(message: String) {
        // Check if paste is forbidden for this message
        if (shouldBlockPaste(hasExchangedTextMessage(), pasteForbidden, message, currentMessage.value)) {
            // Show blocked paste error
            showPasteBlockedError()
            return
        }
        saveDraft(message)
    }

    private fun sendSmile() {
        // Shares the sending flag with freetext, so the UI treats both sends the same way.
        sendingState.value = true
        viewModelScope.launch {
            // On error a generic dialog with the smile-not-sent text is shown; on success the
            // first page is reloaded.
            when (val value = sendSmileMessageUseCase.sendSmileMessage(partnerChiffre, trackingOrigin)) {
                is SendMessageResult.Error -> showError(value.error, StringRes.smile_not_sent)
                is SendMessageResult.Success -> loadFirstPage()
            }

            // Cleared after the result has been handled, including the reload on success.
            sendingState.value = false
        }
    }

    private fun showRedeemSyraFenDialog(source: String) {
        // The dialog gets the partner key and the source label, such as "view_photos" or
        // "send_message".
        events.trySend(
            CommunicationAction.ShowAllUnlocksRedeemedDialog(
                partnerChiffre,
                source
            )
        )
    }

    private fun showPurchaseSyraFenDialog(source: String) {
        // Unlike the redeem dialog, this one also receives the partner's display name.
        events.trySend(
            CommunicationAction.ShowUnlockProfileDialog(
                contactState.value.displayName,
                partnerChiffre,
                source
            )
        )
    }

    private fun showUpgradeTeaser() {
        // Tracks fixed labels for the photo hint upgrade click before the dialog is opened.
        trackEvent(GenericDwhEvent("click", "upgrade", "upgrade_teaser", "photo_hint_messaging"))
        events.trySend(CommunicationAction.ShowUpgradeSubscriptionDialog)
    }

    private fun showError(error: Throwable?, messageRes: Int) {
        // The error is checked for tracking before the dialog is sent; a null error skips tracking
        // but still shows the dialog.
        reportMessageError(error)
        events.trySend(CommunicationAction.ShowGenericErrorDialog(error, messageRes))
    }

    private suspend fun handleFreetextNotAllowed(communicationRight: CommunicationRight) {
        // The strategy comes from the denied right, the contact's unlock flag and a one-element
        // list with the contact's active flag.
        val freetextNotAllowedStrategy = getFreetextNotAllowedStrategyUseCase(
            communicationRight,
            contactState.value.isUnlocked,
            listOf(contactState.value.isActive)
        )

        // This origin is used only by the Other branch.
        val origin = PaywallOrigin.ConversationSendMessage(partnerChiffre)

        when (freetextNotAllowedStrategy) {
            is FreetextNotAllowedStrategy.ShowAllUnlocksRedeemed -> {
                showRedeemSyraFenDialog("send_message")
            }

            is FreetextNotAllowedStrategy.ShowUnlock -> {
                showPurchaseSyraFenDialog("send_message")
            }

            is FreetextNotAllowedStrategy.ShowDaldaRix -> {
                // Passes the conversation key and origin path to the UI.
                events.trySend(CommunicationAction.ShowDaldaRix(conversationId, trackingOrigin.getPath()))
            }

            is FreetextNotAllowedStrategy.Other -> {
                events.trySend(CommunicationAction.HandleNotAllowed(communicationRight, contactState.value.displayName, origin))
            }
        }
    }

    private fun reportMessageError(error: Throwable?) {
        // Tracks only when the error is non-null and the handler classifies it; any other error is
        // left alone.
        if (error != null && messageErrorManager.isBelteRiaError(error)) {
            trackEvent(SendMessageErrorScammerShowEvent(trackingOrigin.getPath()))
        }
    }

    private fun trackFreetextSent() {
        trackEvent(
            TextMessageSentEvent(
                this.partnerChiffre,
                trackingOrigin.getPath(),
                trackingOrigin.getReferrer()
            )
        )
    }

    private fun saveDraft(messageDraft: String) {
        // Writing this key makes `currentMessage` emit, which recomputes `uiState` and survives
        // process recreation through the SavedStateHandle.
        savedStateHandle["current_message"] = messageDraft
    }

    // See maxPageSize for worked values.
    private fun computeLoadCount() = max(loadedMessagesCount, maxPageSize)

    // These three field-injected mappers are read by the small helpers below. Being lateinit, any
    // read before injection throws UninitializedPropertyAccessException.
    @Inject
    lateinit var contactVisibilityMapper: ContactVisibilityMapper

    @Inject
    lateinit var scammerVisibilityMapper: ScammerVisibilityMapper

    @Inject
    lateinit var scamTypeLabelMapper: ScamTypeLabelMapper

    private suspend fun restoreDraft(restoreMessageDraftUseCase: RestoreMessageDraftUseCase) {
        // Does the same restore-and-save as the init block.
        saveDraft(restoreMessageDraftUseCase(partnerChiffre))
    }

    // Gives the same value the mapLatest in commonCommunicationRightFlow selects.
    private fun freetextRight(rights: CommunicationRights) = rights.freetextRight
    private fun interactionMenuVisibility(contact: Contact): Int {
        return contactVisibilityMapper.map(contact)
    }

    // Turns the refund step into the notification state shown by the UI.
    private fun syraFenScamRefundNotificationUiState(
        contact: Contact,
        refundState: SyraFenRefundState
    ) =
        when (refundState) {
            SyraFenRefundState.INITIAL -> {
                // The reclaim offer appears only for a contact that can reclaim, so with the
                // saved-state fallback contact, whose canReclaimUnlock is false, this gives None.
                if (contact.canReclaimUnlock) SyraFenScamRefundNotificationUiState.Initial
                else SyraFenScamRefundNotificationUiState.None
            }
            // Once the refund has started, the contact flag no longer matters.
            SyraFenRefundState.IN_PROGRESS -> SyraFenScamRefundNotificationUiState.Loading
            SyraFenRefundState.SUCCESS -> SyraFenScamRefundNotificationUiState.Success
        }
    // Gives the same result as the mapping in messageExchangedFlow.
    private fun messageExchanged(result: MessagesResult) = !result.observedMessages.messages.isEmpty()
    private suspend fun sendMessage(storeMessageDraftUseCase: StoreMessageDraftUseCase) {
        // Stores the current draft the same way onStart does, but in the caller's coroutine.
        storeMessageDraftUseCase(partnerChiffre, currentMessage.value)
    }

    private fun scamNotificationVisibility(contact: Contact): Int {
        return scammerVisibilityMapper.map(contact)
    }

    private fun scammerNotificationStringResource(contact: Contact) =
        scamTypeLabelMapper.map(contact)

    // Every emitted unlock state triggers a reload of the first page.
    private suspend fun emit(flag: Boolean) {
        // The flag is not used; every call reloads the first page.
        loadFirstPage()
    }

    // Each collection starts a new collection of the upstream and emits one message count per
    // result.
    class MessageCountFlow(private val upstream: Flow<MessagesResult>, private val viewModel: MessagingViewModelImpl) : Flow<Int> {
        override suspend fun collect(flowCollector: FlowCollector<Int>) {
            upstream.collect(MessageCountCollector(flowCollector, viewModel))
        }
    }

    class MessageCountCollector(private val downstream: FlowCollector<Int>, private val viewModel: MessagingViewModelImpl) : FlowCollector<MessagesResult> {
        override suspend fun emit(value: MessagesResult) {
            // Counts all messages in the result, whatever its kind. For example, a Loading result
            // holding 12 messages emits 12.
            val output = value.observedMessages.messages.size
            downstream.emit(output)
        }
    }

    // Maps each contact to its unlock flag without removing repeats, so equal flags are emitted
    // again.
    class UnlockedFlow(private val upstream: Flow<Contact>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) =
            upstream.collect(UnlockedCollector(collector))
    }

    class UnlockedCollector(private val collector: FlowCollector<Boolean>) :
        FlowCollector<Contact> {
        override suspend fun emit(value: Contact) {
            collector.emit(value.isUnlocked)
        }

    }

    // Each collection wraps the upstream collector in ContactMappingCollector.
    class ContactMappingFlow(private val upstream: Flow<Contact?>, private val viewModel: MessagingViewModelImpl) : Flow<Contact> {
        override suspend fun collect(collector: FlowCollector<Contact>) =
            upstream.collect(ContactMappingCollector(collector, viewModel))
    }

    // Falls back to the view model's current contact when no contact is emitted.
    class ContactMappingCollector(private val collector: FlowCollector<Contact>, private val viewModel: MessagingViewModelImpl) : FlowCollector<Contact?> {
        override suspend fun emit(value: Contact?) {
            // The replacement is read when a null arrives, so it is whatever contactState holds at
            // that moment, which may be the saved-state fallback contact.
            collector.emit(value ?: viewModel.contactState.value)
        }
    }
}
