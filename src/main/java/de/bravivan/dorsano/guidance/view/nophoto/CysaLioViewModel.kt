/*
 * Turns user actions on a photo-upload prompt into tracking calls and one-off navigation events.
 * Each handler picks the tracking event for the Passive or Active variant of the params and passes
 * along that variant's tracking path value. It sends that event through trackEventUseCase. For
 * back, approve and abort, it also queues an EditGalleryEvent that the screen reads from events.
 */
package de.bravivan.dorsano.guidance.view.nophoto

import androidx.lifecycle.ViewModel
import app.profile.editgallery.EditGalleryEvent
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.dorsano.contract.view.model.CysaLioParams
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import photoupload.tracking.PhotoUploadClickActiveEvent
import photoupload.tracking.PhotoUploadClickPassiveEvent
import photoupload.tracking.PhotoUploadLayerViewActiveEvent
import photoupload.tracking.PhotoUploadLayerViewPassiveEvent
import photoupload.tracking.PhotoUploadNotNowActiveEvent
import photoupload.tracking.PhotoUploadNotNowPassiveEvent

class CysaLioViewModel(
    private val params: CysaLioParams,
    private val trackEventUseCase: TrackEventUseCase
) : ViewModel() {

    /**
     * With unlimited capacity, trySend does not fail for lack of space, so events sent before a
     * collector subscribes wait in the buffer. receiveAsFlow gives each event to only one
     * collector.
     */
    private val mutableEvents: Channel<EditGalleryEvent> = Channel(Channel.UNLIMITED)
    val events: Flow<EditGalleryEvent> = mutableEvents.receiveAsFlow()

    /**
     * Builds a NotNow event variant; only the abort handler uses it.
     */
    private fun createShownEvent(params: CysaLioParams): DwhEvent {
        return when (params) {
            is CysaLioParams.Passive -> PhotoUploadNotNowPassiveEvent(params.trackingPath.value)
            is CysaLioParams.Active -> PhotoUploadNotNowActiveEvent(params.trackingPath.value)
        }
    }

    /**
     * Builds a Click event variant; only the approve handler uses it.
     */
    private fun createTapEvent(params: CysaLioParams): DwhEvent {
        return when (params) {
            is CysaLioParams.Passive -> PhotoUploadClickPassiveEvent(params.trackingPath.value)
            is CysaLioParams.Active -> PhotoUploadClickActiveEvent(params.trackingPath.value)
        }
    }

    /**
     * Builds a LayerView event variant for the LayerView UI event, which tracks and emits no
     * navigation event.
     */
    private fun createCloseEvent(params: CysaLioParams): DwhEvent {
        return when (params) {
            is CysaLioParams.Passive -> PhotoUploadLayerViewPassiveEvent(params.trackingPath.value)
            is CysaLioParams.Active -> PhotoUploadLayerViewActiveEvent(params.trackingPath.value)
        }
    }

    fun handleUiEvent(event: CysaLioUiEvent) {
        when (event) {
            CysaLioUiEvent.OnBackPressed -> mutableEvents.trySend(EditGalleryEvent.DismissWithResult)
            CysaLioUiEvent.LayerView -> trackEventUseCase(createCloseEvent(params))
            // The tap is tracked before OpenEditGallery is queued.
            CysaLioUiEvent.ApproveClick -> {
                trackEventUseCase(createTapEvent(params))
                mutableEvents.trySend(EditGalleryEvent.OpenEditGallery)
            }
            CysaLioUiEvent.AbortClick -> {
                trackEventUseCase(createShownEvent(params))
                mutableEvents.trySend(EditGalleryEvent.DismissWithResult)
            }
        }
    }
}
