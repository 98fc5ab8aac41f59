package de.bravivan.matchrequest.outgoing.view

import androidx.lifecycle.ViewModel
import app.inject.dispatch.MatchProfileNavigator
import de.bravivan.matchrequest.outgoing.view.model.OutgoingMatchRequestUiEvent
import de.bravivan.matchrequest.outgoing.view.model.OutgoingMatchRequestUiState
import de.bravivan.matchrequest.outgoing.view.model.UserMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Screen contract for the sent match requests: list state and snackbar messages are read as state,
 * profile openings come out of navigationEvents, and every user action goes in through sendEvent.
 */
abstract class OutgoingMatchRequestViewModel : ViewModel() {
    /**
     * A StateFlow always holds a value, so the screen can render before any load ends.
     */
    abstract val uiState: StateFlow<OutgoingMatchRequestUiState>

    /**
     * As state, the latest message is replayed to each new collector.
     */
    abstract val userMessages: StateFlow<UserMessage>

    /**
     * Collected by the fragment only while it is started.
     */
    internal abstract val navigationEvents: Flow<MatchProfileNavigator.Event>

    abstract fun sendEvent(event: OutgoingMatchRequestUiEvent)

    /**
     * Called each time the screen comes to the foreground again.
     */
    abstract fun onScreenResumed()

    /**
     * Creates the concrete view model rather than this abstract type.
     */
    internal interface Factory {
        fun create(): OutgoingMatchRequestViewModelImpl
    }
}
