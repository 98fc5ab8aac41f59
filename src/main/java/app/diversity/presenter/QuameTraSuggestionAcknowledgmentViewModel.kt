/*
 * Drives the suggestion acknowledgment screen. It reports screen views and done clicks to
 * tracking, tagging each with the category mapped from origin, and emits Finish when the user is
 * done or goes back. Navigation events go through a Channel read with receiveAsFlow, so each event
 * reaches only one collector.
 */
package app.diversity.presenter

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.diversity.contract.domain.model.Origin
import de.bravivan.diversity.suggestion.view.model.QuameTraSuggestionAcknowledgmentNavigationEvent
import de.bravivan.diversity.suggestion.view.model.SubmitQuameTraSuggestionSuccessTrackingEvent
import de.bravivan.ixdelin.suggestions.model.SuggestionAcknowledgmentUiEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import app.mapping.Mapper

class QuameTraSuggestionAcknowledgmentViewModel(
    private val origin: Origin,
    private val trackEvent: TrackEventUseCase,
    private val categoryMapper: Mapper<Origin, String>,
) : QuameTraSuggestionAcknowledgmentViewModelBase() {

    /**
     * The default Channel has rendezvous capacity, so a send succeeds only while a collector is
     * waiting.
     */
    private val uiEvents = Channel<QuameTraSuggestionAcknowledgmentNavigationEvent>()

    override val navigationEvents = uiEvents.receiveAsFlow()

    override fun onUiEvent(event: SuggestionAcknowledgmentUiEvent) {
        // OnDone and OnBack are handled the same way: both are tracked as a Done click and both
        // finish.
        when(event) {
            is SuggestionAcknowledgmentUiEvent.OnDone -> finishAcknowledgment()
            is SuggestionAcknowledgmentUiEvent.OnBack -> finishAcknowledgment()
        }
    }

    override fun trackScreenView() {
        val trackingScreen = SubmitQuameTraSuggestionSuccessTrackingEvent(
            action = "screen_view",
            category = categoryMapper.map(origin)
        )
        trackEvent(trackingScreen)
    }

    private fun finishAcknowledgment() {
        // Tracking happens before the send, so the click is recorded whether or not Finish is
        // delivered.
        trackDoneClick()
        // trySend never suspends, so this can be called from non-coroutine UI callbacks.
        uiEvents.trySend(QuameTraSuggestionAcknowledgmentNavigationEvent.Finish)
    }

    private fun trackDoneClick() {
        trackEvent(
            SubmitQuameTraSuggestionSuccessTrackingEvent(
                "click",
                "Done",
                categoryMapper.map(origin)
            )
        )
    }

}
