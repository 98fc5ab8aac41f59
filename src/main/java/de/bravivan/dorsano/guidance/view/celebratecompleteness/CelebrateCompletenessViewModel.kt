/*
 * Turns the completeness celebration screen's UI events into tracking calls and one-shot dialog
 * commands. LayerView tracks the view and fires the onboarding-shown occurrence in viewModelScope.
 * ApproveClick tracks the click and queues a Dismiss on a channel, which the UI reads through
 * events.
 */
package de.bravivan.dorsano.guidance.view.celebratecompleteness

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import completeness.CompletenessEvent
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import app.dialogevents.DialogEvent
import event.occurrence.EventOccurrenceTracker
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import onboarding.tracking.ProfileCompletenessClickEvent
import onboarding.tracking.ProfileCompletenessLayerViewEvent

class CelebrateCompletenessViewModel(
    private val trackEventUseCase: TrackEventUseCase,
    private val eventEngine: EventOccurrenceTracker
) : ViewModel() {

    /**
     * With unlimited capacity, trySend does not fail for lack of space while the channel is open.
     * A Dismiss sent before anything collects is kept until it is read.
     */
    private val eventFlow = Channel<DialogEvent>(Channel.UNLIMITED)
    val events: Flow<DialogEvent> = eventFlow.receiveAsFlow()

    interface Factory {
        fun create(): CelebrateCompletenessViewModel
    }


    // region events
    fun handleUiEvent(event: CelebrateCompletenessUiEvent) {
        when (event) {
            CelebrateCompletenessUiEvent.LayerView -> trackAndPersistLayerView()
            CelebrateCompletenessUiEvent.ApproveClick -> trackAndEmitApprove()
        }
    }

    private fun trackAndEmitApprove() {
        trackEventUseCase(ProfileCompletenessClickEvent)
        // receiveAsFlow hands each queued event to a single collector, so this Dismiss is handled
        // once.
        eventFlow.trySend(DialogEvent.Dismiss)
    }

    private fun trackAndPersistLayerView() {
        trackEventUseCase(ProfileCompletenessLayerViewEvent)
        // Launched in viewModelScope, so the occurrence is recorded without blocking the caller
        // and is cancelled if the ViewModel is cleared first.
        viewModelScope.launch { eventEngine.fire(CompletenessEvent.COMPLETENESS_ONBOARDING_SHOWN) }
    }
    // endregion
}
