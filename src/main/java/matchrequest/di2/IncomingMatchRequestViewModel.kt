package matchrequest.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.presenter2.IncomingMatchRequestEvent
import app.resources.ids6.StringRes
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams
import de.bravivan.contract.paging.domain.Pager
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.matchrequest.incoming.domain.model.DiscountValues
import de.bravivan.matchrequest.incoming.domain.model.IncomingMatchRequest
import de.bravivan.matchrequest.incoming.domain.usecase.DismissIncomingMatchRequestContentHintUseCase
import de.bravivan.matchrequest.incoming.domain.usecase.SetIncomingMatchRequestScreenVisibleUseCase
import de.bravivan.matchrequest.incoming.domain.usecase.ShouldShowIncomingMatchRequestContentHintUseCase
import de.bravivan.matchrequest.incoming.view.model.IncomingListItem.IncomingMatchRequestItem
import de.bravivan.matchrequest.incoming.view.model.IncomingMatchRequestListItemState
import de.bravivan.matchrequest.incoming.view.model.IncomingMatchRequestTrackingPath
import de.bravivan.matchrequest.incoming.view.model.IncomingMatchRequestUiEvent
import de.bravivan.matchrequest.incoming.view.model.IncomingMatchRequestUiState
import de.bravivan.matchrequest.incoming.view.model.MonetizationTeaser
import de.bravivan.matchrequest.incoming.view.model.TeaserType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * State and actions of the incoming match request list: the pager's results are mapped to the UI
 * state together with the per-item list state (expanded items, unlocks), the content hint and the
 * scroll-to-top request; navigation and dialogs leave through [events] as one-shot events.
 */
class IncomingMatchRequestViewModel(
    private val pager: Pager<IncomingMatchRequest>,
    private val setIncomingMatchRequestScreenVisible: SetIncomingMatchRequestScreenVisibleUseCase,
    private val listMapper: IncomingMatchRequestListMapper,
    private val translator: Translator,
    shouldShowContentHint: ShouldShowIncomingMatchRequestContentHintUseCase,
    private val dismissContentHint: DismissIncomingMatchRequestContentHintUseCase,
) : ViewModel() {

    /**
     * Kept apart from the pager's pages; refreshing does not reset it, so expanded items stay
     * expanded.
     */
    private val listState = MutableStateFlow(IncomingMatchRequestListItemState())

    /**
     * Cleared by the new-requests button before its refresh starts.
     */
    private val newRequestsAvailable = MutableStateFlow(false)

    /**
     * Set after a successful refresh from the new-requests button and cleared when the list
     * reports the scroll done, so the list scrolls only once.
     */
    private val scrollToTopRequested = MutableStateFlow(false)

    /**
     * Buffered, so events sent while no view is collecting wait for the next collector instead of
     * being lost; send suspends only once the buffer is full.
     */
    private val eventChannel = Channel<IncomingMatchRequestEvent>(Channel.BUFFERED)

    /**
     * One-shot events, each delivered to a single collector.
     */
    val events: Flow<IncomingMatchRequestEvent> = eventChannel.receiveAsFlow()

    // Hidden until the stored hint state is known, so the box never flashes up.
    private val showTopInfoBox: Flow<Boolean> = shouldShowContentHint().onStart { emit(false) }

    /**
     * combine emits only after every source has emitted. The state flows and the onStart default
     * emit at once, so the pager's first result decides when Loading ends. Eagerly keeps
     * collecting for as long as the view model lives, even with no screen attached.
     */
    val uiState: StateFlow<IncomingMatchRequestUiState> =
        combine(
            pager.stream(),
            listState,
            combine(newRequestsAvailable, scrollToTopRequested, ::Pair),
            showTopInfoBox,
        ) { pagerResult, itemState, (newRequests, scrollToTop), showInfoBox ->
            // Positional: new requests, scroll to top, discount values, top info box, in the
            // order of IncomingMatchRequestUiState.Content.
            listMapper.map(pagerResult, itemState, newRequests, scrollToTop, DiscountValues(), showInfoBox)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, IncomingMatchRequestUiState.Loading)

    /**
     * A new view model instance, for example after process death, starts at false and loads again.
     */
    private var created = false

    /**
     * Loads the first page once per view model; later view re-creations keep the loaded list.
     */
    fun onCreated() {
        if (created) return
        created = true
        refresh()
    }

    /**
     * The screen counts as visible only between resume and pause.
     */
    fun onResume() {
        setIncomingMatchRequestScreenVisible(true)
    }

    fun onPause() {
        setIncomingMatchRequestScreenVisible(false)
    }

    /**
     * Navigation and dialogs leave only through events; state changes go into the flows and reach
     * the UI through uiState.
     */
    fun handleUiEvent(event: IncomingMatchRequestUiEvent) {
        when (event) {
            is IncomingMatchRequestUiEvent.OpenPartnerProfile -> send(
                IncomingMatchRequestEvent.OpenPartnerProfile(profileParams(event.item))
            )
            is IncomingMatchRequestUiEvent.Reply -> send(
                IncomingMatchRequestEvent.OpenMessagingSheet(messagingSheetParams(event.item))
            )
            is IncomingMatchRequestUiEvent.Remove -> send(
                IncomingMatchRequestEvent.RemoveMatchRequest(removeParams(event.item))
            )
            is IncomingMatchRequestUiEvent.ToggleExpanded -> toggleExpanded(event.item.chiffre)
            is IncomingMatchRequestUiEvent.OpenSongInBrowser -> send(
                IncomingMatchRequestEvent.OpenUrl(translator.getTranslation(StringRes.songUrlTemplate, event.songId))
            )
            IncomingMatchRequestUiEvent.OnTopPremiumBannerClicked -> send(
                IncomingMatchRequestEvent.OpenPaywall(PaywallOrigin.IncomingMatchRequestTopPremiumBanner)
            )
            // Nothing is hidden here directly; the box changes only when the hint flow emits a new
            // value.
            IncomingMatchRequestUiEvent.OnDismissTopInfoBoxClicked -> viewModelScope.launch { dismissContentHint() }
            is IncomingMatchRequestUiEvent.OnPhotoTeaserClicked -> openTeaser(
                event.item,
                event.item.header.photoTeaser,
                PaywallOrigin.IncomingMatchRequestPhotoTeaser,
            )
            is IncomingMatchRequestUiEvent.OnMessageTeaserClicked -> openTeaser(
                event.item,
                event.monetizationTeaser,
                PaywallOrigin.IncomingMatchRequestMessageTeaser,
            )
            // Expandability is decided by the list itself; the state only records expanded items.
            is IncomingMatchRequestUiEvent.ItemIsExpandable -> Unit
            // Closing the sheet reloads the list from the first page.
            IncomingMatchRequestUiEvent.MessagingSheetClosed -> refresh()
            IncomingMatchRequestUiEvent.Refresh -> refresh()
            IncomingMatchRequestUiEvent.OpenOutgoingList -> send(IncomingMatchRequestEvent.OpenOutgoingList)
            IncomingMatchRequestUiEvent.LoadMore -> viewModelScope.launch { pager.loadNextPage() }
            // The flag is cleared before the refresh starts, so the button goes away even if the
            // refresh fails.
            IncomingMatchRequestUiEvent.NewRequestsButtonClick -> {
                newRequestsAvailable.value = false
                viewModelScope.launch {
                    // Scrolls up only once the fresh first page is in the list.
                    if (pager.refresh()) scrollToTopRequested.value = true
                }
            }
            // Reset once the list has scrolled, so the next state does not ask for the scroll
            // again.
            IncomingMatchRequestUiEvent.ScrollToTopExecuted -> scrollToTopRequested.value = false
            IncomingMatchRequestUiEvent.OnBigPremiumCardClicked -> send(
                IncomingMatchRequestEvent.OpenPaywall(PaywallOrigin.IncomingMatchRequestBigBetweenPremiumCard)
            )
        }
    }

    /**
     * The result of the refresh is ignored here, unlike in the new-requests case.
     */
    private fun refresh() {
        viewModelScope.launch { pager.refresh() }
    }

    /**
     * Launched because send suspends when the buffer is full; the caller never waits.
     */
    private fun send(event: IncomingMatchRequestEvent) {
        viewModelScope.launch { eventChannel.send(event) }
    }

    /**
     * update retries if the state changed in between, so two quick toggles never lose one. With
     * {a} expanded, toggling a gives {} and toggling b then gives {b}.
     */
    private fun toggleExpanded(chiffre: String) {
        listState.update { state ->
            val expanded = if (chiffre in state.expandedIds) state.expandedIds - chiffre else state.expandedIds + chiffre
            state.copy(expandedIds = expanded)
        }
    }

    /**
     * An unlock teaser opens the unlock dialog (or, when no unlocks are left, the dialog saying so);
     * a premium teaser opens the paywall with the teaser's origin.
     */
    private fun openTeaser(item: IncomingMatchRequestItem, teaser: MonetizationTeaser, origin: PaywallOrigin) {
        // A teaser that is not Visible does nothing when clicked.
        val visible = teaser as? MonetizationTeaser.Visible ?: return
        val source = IncomingMatchRequestTrackingPath.value
        when (val type = visible.teaserType) {
            is TeaserType.UNLOCK -> if (type.purchaseRequired) {
                send(IncomingMatchRequestEvent.OpenAllUnlocksRedeemedDialog(item.chiffre, source))
            } else {
                send(IncomingMatchRequestEvent.OpenProfileUnlockDialog(item.header.name, item.chiffre, source))
            }
            TeaserType.PREMIUM -> send(IncomingMatchRequestEvent.OpenPaywall(origin))
        }
    }

    /**
     * The profile takes the age as text, so 34 is passed as "34".
     */
    private fun profileParams(item: IncomingMatchRequestItem) = MatchProfileParams(
        userId = item.chiffre,
        displayName = item.header.name,
        age = item.header.age.toString(),
        occupation = item.header.occupation,
        pictureUrl = item.header.pictureUrl,
        unlockedByMe = item.header.isUnlocked,
        trackingPath = IncomingMatchRequestTrackingPath,
    )

    private fun messagingSheetParams(item: IncomingMatchRequestItem) = MessagingSheetParams(
        partnerId = item.chiffre,
        partnerName = item.header.name,
        partnerPictureUrl = item.header.pictureUrl,
        partnerUnlocked = item.header.isUnlocked,
        trackingOrigin = TrackingOrigin(IncomingMatchRequestTrackingPath),
    )

    private fun removeParams(item: IncomingMatchRequestItem) = RemovePartnerDialogParams(
        chiffre = item.chiffre,
        displayName = item.header.name,
        unlockedByMe = item.header.isUnlocked,
        pictureUrl = item.header.pictureUrl,
        trackingOrigin = TrackingOrigin(IncomingMatchRequestTrackingPath),
    )
}
