/*
 * Turns both back and done on the acknowledgment screen into the same dismiss navigation event.
 */
package app.lifestyle.di

import app.navigation.NavEvent
import de.bravivan.ixdelin.suggestions.model.SuggestionAcknowledgmentUiEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

internal class AcknowledgmentViewModelImpl : AcknowledgmentViewModel() {
    /**
     * A rendezvous channel: receiveAsFlow hands each event to one collector only.
     */
    private val eventChannel = Channel<NavEvent>()
    override val events = eventChannel.receiveAsFlow()

    override fun onEvent(event: SuggestionAcknowledgmentUiEvent) {
        when (event) {
            is SuggestionAcknowledgmentUiEvent.OnBack,
            is SuggestionAcknowledgmentUiEvent.OnDone -> emitDismiss()
        }
    }

    private fun emitDismiss() {
        // trySend does not suspend, so with no collector waiting the dismiss is dropped.
        eventChannel.trySend(NavEvent.Dismiss)
    }
}
