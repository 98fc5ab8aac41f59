/*
 * Drives the outgoing match request list screen. Each paging result from the pager stream is
 * mapped to UI state, starting as Loading. The same mapping step pushes that state's user message
 * into a separate flow, which the UI clears by sending UserMessageShown. UI events pass through
 * sendEvent to paging calls, message clearing or profile navigation, and navigation events are
 * buffered in a channel read as a flow.
 */
package de.bravivan.matchrequest.outgoing.view

import androidx.lifecycle.viewModelScope
import de.bravivan.contract.matchprofile.domain.model.MatchProfileInitialAction
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.paging.domain.Pager
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.matchrequest.outgoing.domain.model.OutgoingMatchRequest
import de.bravivan.matchrequest.outgoing.view.model.OutgoingMatchRequestItem
import de.bravivan.matchrequest.outgoing.view.model.OutgoingMatchRequestTrackingPath
import de.bravivan.matchrequest.outgoing.view.model.OutgoingMatchRequestUiEvent
import de.bravivan.matchrequest.outgoing.view.model.OutgoingMatchRequestUiState
import de.bravivan.matchrequest.outgoing.view.model.UserMessage
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import matchrequest.OutgoingMatchRequestStateMapper
import app.inject.dispatch.MatchProfileNavigator
import match.list.tracking.OutgoingMatchListProfileClickEvent
import match.list.tracking.OutgoingMatchListScreenViewEvent

internal class OutgoingMatchRequestViewModelImpl(
    private val pager: Pager<OutgoingMatchRequest>,
    private val uiStateFactory: OutgoingMatchRequestStateMapper,
    private val trackEvent: TrackEventUseCase
) : OutgoingMatchRequestViewModel() {

    /**
     * Kept apart from uiState so clearing a shown message does not re-emit or rebuild the list
     * state.
     */
    private val userMessageState = MutableStateFlow<UserMessage>(UserMessage.None)

    /**
     * WhileSubscribed(5_000) keeps the pager stream collected for five seconds after the last
     * collector leaves, so brief gaps with no collector do not restart it.
     */
    override val uiState = pager.stream()
        .map { result ->
            val newState = uiStateFactory.toUiState(result)
            // Runs only while uiState is collected, and every new paging result replaces any
            // message the UI has not yet marked as shown.
            userMessageState.update { newState.userMessageIfAvailable }
            newState
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), OutgoingMatchRequestUiState.Loading)

    override val userMessages: MutableStateFlow<UserMessage>
        get() = userMessageState

    /**
     * With BUFFERED capacity, trySend in openProfile can queue an event without suspending while
     * space remains; receiveAsFlow hands each event to one collector only.
     */
    private val navigationActions = Channel<MatchProfileNavigator.Event>(Channel.BUFFERED)
    override val navigationEvents = navigationActions.receiveAsFlow()

    private fun consumeUserMessage() {
        userMessageState.update { UserMessage.None }
    }

    private fun loadNextPage() {
        viewModelScope.launch {
            pager.loadNextPage()
        }
    }

    private fun openProfile(item: OutgoingMatchRequestItem) {
        val params = MatchProfileParams(
            userId = item.chiffre,
            displayName = item.name,
            age = item.age.toString(),
            pictureUrl = item.pictureUrl,
            unlockedByMe = item.isUnlocked,
            initialAction = MatchProfileInitialAction.OpenMessagingBottomSheet,
            trackingPath = OutgoingMatchRequestTrackingPath
        )
        // The click is tracked before the navigation event is queued.
        trackEvent(OutgoingMatchListProfileClickEvent(item.chiffre))
        navigationActions.trySend(MatchProfileNavigator.Event.OpenPartnerProfile(params))
    }

    private fun refresh() {
        viewModelScope.launch {
            pager.refresh()
        }
    }

    override fun sendEvent(event: OutgoingMatchRequestUiEvent) {
        // The when covers all four subclasses of the sealed event type, so a new event type must
        // be handled here too.
        when (event) {
            is OutgoingMatchRequestUiEvent.LoadMore -> loadNextPage()
            is OutgoingMatchRequestUiEvent.Refresh -> refresh()
            is OutgoingMatchRequestUiEvent.UserMessageShown -> consumeUserMessage()
            is OutgoingMatchRequestUiEvent.OpenProfile -> openProfile(event.item)
        }
    }

    /**
     * Tracks a screen view on every resume, not just the first.
     */
    override fun onScreenResumed() {
        trackEvent(OutgoingMatchListScreenViewEvent)
    }

    init {
        // The init block runs after the property initializers above, so the pager and channel
        // already exist when the first load starts, even before any UI collects uiState.
        refresh()
    }
}
