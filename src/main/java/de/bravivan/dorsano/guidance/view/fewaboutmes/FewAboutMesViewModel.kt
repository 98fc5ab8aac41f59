/*
 * Turns dialog clicks into tracking calls and one-shot navigation events. handleUiEvent reports
 * each UiEvent through trackEventUseCase, tagged with path.value. For approve or abort it also
 * queues a PickerEvent in a channel that the screen reads via events.
 */
package de.bravivan.dorsano.guidance.view.fewaboutmes

import androidx.lifecycle.ViewModel
import app.fragments.di.PickerEvent
import app.tracking.onboarding.AboutMeAnswerQuestionEvent
import app.tracking.onboarding.AboutMeLayerViewEvent
import app.tracking.onboarding.AboutMeNotNowEvent
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class FewAboutMesViewModel(
        private val path: TrackingPath,
        private val trackEventUseCase: TrackEventUseCase
) : ViewModel() {
    /**
     * With UNLIMITED capacity, trySend never fails for lack of room, so the getOrThrow calls below
     * throw only if the channel is closed.
     */
    private val eventFlow = Channel<PickerEvent>(Channel.UNLIMITED)
    /**
     * receiveAsFlow may be collected again after the screen stops, so events sent meanwhile wait.
     */
    val events = eventFlow.receiveAsFlow()

    fun handleUiEvent(event: UiEvent) = when (event) {
        UiEvent.LayerView -> trackEventUseCase(AboutMeLayerViewEvent(path.value))
        UiEvent.ApproveClick -> {
            trackEventUseCase(AboutMeAnswerQuestionEvent(path.value))
            eventFlow.trySend(PickerEvent.OpenAboutMes).getOrThrow()
        }
        UiEvent.AbortClick -> {
            trackEventUseCase(AboutMeNotNowEvent(path.value))
            eventFlow.trySend(PickerEvent.Dismiss).getOrThrow()
        }
    }

    /**
     * Takes the tracking path at creation time, alongside the injected use case.
     */
    interface ViewModelFactory { fun create(path: TrackingPath): FewAboutMesViewModel }
}
