/*
 * Turns user actions on an incomplete-profile layer into analytics events and one-shot view
 * events. The tracking path and layer type are fixed when the instance is created through the
 * assisted factory. Each UI event first tracks a variant chosen by layer type. Clicks then queue
 * an event into a channel that the view reads as a flow.
 */
package de.bravivan.dorsano.guidance.view.incompleteprofile

import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.tracking.profilecompleteness.CommunicationRightsCompleteProfileEvent
import app.tracking.profilecompleteness.CommunicationRightsLayerViewEvent
import app.tracking.profilecompleteness.CommunicationRightsNotNowEvent
import app.tracking.profilecompleteness.OnboardingLayerCompleteProfileEvent
import app.tracking.profilecompleteness.OnboardingLayerNotNowEvent
import app.tracking.profilecompleteness.OnboardingLayerViewEvent
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorsano.contract.view.model.IncompleteProfileLayerType
import di.fragment.IncompleteProfileEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class IncompleteProfileGuidanceViewModel @AssistedInject constructor(
    @Assisted private val path: TrackingPath,
    @Assisted private val layerType: IncompleteProfileLayerType,
    private val trackEventUseCase: TrackEventUseCase
) : ViewModel() {

    /**
     * Unlimited capacity means trySend is never refused for lack of room, so an event sent while
     * no collector is active waits in the queue for the view.
     */
    private val eventChannel = Channel<IncompleteProfileEvent>(capacity = Channel.UNLIMITED)

    /**
     * receiveAsFlow hands each queued event to only one collector, so several collectors would
     * split the events between them rather than each seeing all of them.
     */
    val eventFlow: Flow<IncompleteProfileEvent> = eventChannel.receiveAsFlow()

    /**
     * Dagger builds the implementation: callers pass path and layerType, and trackEventUseCase is
     * injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            path: TrackingPath,
            layerType: IncompleteProfileLayerType
        ): IncompleteProfileGuidanceViewModel
    }

    /**
     * All three builders map Passive to onboarding-layer events and Active to communication-rights
     * events, so a new layer type needs a branch in each when.
     */
    private fun buildDismissEvent(
        type: IncompleteProfileLayerType,
        path: TrackingPath
    ): DwhEvent = when (type) {
        is IncompleteProfileLayerType.Passive ->
            OnboardingLayerNotNowEvent(path.value)

        is IncompleteProfileLayerType.Active ->
            CommunicationRightsNotNowEvent(path.value)
    }

    private fun buildConfirmEvent(
        type: IncompleteProfileLayerType,
        path: TrackingPath
    ): DwhEvent = when (type) {
        is IncompleteProfileLayerType.Passive ->
            OnboardingLayerCompleteProfileEvent(path.value)

        is IncompleteProfileLayerType.Active ->
            CommunicationRightsCompleteProfileEvent(path.value)
    }

    private fun buildImpressionEvent(
        type: IncompleteProfileLayerType,
        path: TrackingPath
    ): DwhEvent = when (type) {
        is IncompleteProfileLayerType.Passive ->
            OnboardingLayerViewEvent(path.value)

        is IncompleteProfileLayerType.Active ->
            CommunicationRightsLayerViewEvent(path.value)
    }

    /**
     * The event is tracked before anything is queued for the view. For example, ApproveClick on an
     * Active layer tracks CommunicationRightsCompleteProfileEvent(path.value) and then queues
     * OpenOwnProfile.
     */
    fun handleUiEvent(event: IncompleteProfileUiEvent) {
        when (event) {
            IncompleteProfileUiEvent.ApproveClick -> {
                trackEventUseCase(buildConfirmEvent(layerType, path))
                eventChannel.trySend(IncompleteProfileEvent.OpenOwnProfile)
            }

            IncompleteProfileUiEvent.AbortClick -> {
                trackEventUseCase(buildDismissEvent(layerType, path))
                eventChannel.trySend(IncompleteProfileEvent.Dismiss)
            }

            IncompleteProfileUiEvent.LayerView -> {
                // Only tracked, nothing is emitted to the view
                trackEventUseCase(buildImpressionEvent(layerType, path))
            }
        }
    }
}
