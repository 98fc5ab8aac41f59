package de.bravivan.messaging.cydevel.view

import androidx.lifecycle.ViewModel
import app.factory.cydevel.CydeVelUiStateMapper
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.messaging.cydevel.view.model.CydeVelNavigationEvent
import de.bravivan.messaging.cydevel.view.model.CydeVelParams
import de.bravivan.messaging.cydevel.view.model.CydeVelScreenViewEvent
import de.bravivan.messaging.cydevel.view.model.CydeVelUiEvent
import de.bravivan.messaging.cydevel.view.model.CydeVelUiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Mutual match celebration layer: its state is built once from the params; the screen view is
 * tracked on request and a dismiss closes the layer.
 */
class CydeVelViewModel(
    private val navArgs: CydeVelParams,
    private val trackEventUseCase: TrackEventUseCase,
    uiStateMapper: CydeVelUiStateMapper,
) : ViewModel() {

    /**
     * Never updated: no mutable reference is kept, so the state is fixed at creation.
     */
    internal val uiState: StateFlow<CydeVelUiState> = MutableStateFlow(uiStateMapper.map(navArgs))

    /**
     * Unlimited buffer, so a dismiss sent while the layer is stopped is handled when it starts
     * again.
     */
    private val navigationChannel = Channel<CydeVelNavigationEvent>(Channel.UNLIMITED)
    /**
     * receiveAsFlow gives each event to one collector only, and events buffered while stopped are
     * delivered once collection resumes.
     */
    internal val navigationEvents: Flow<CydeVelNavigationEvent> = navigationChannel.receiveAsFlow()

    /**
     * trySend on an unlimited channel fails only once it is closed, and nothing here closes it.
     */
    internal fun onUiEvent(event: CydeVelUiEvent) {
        when (event) {
            is CydeVelUiEvent.Dismiss -> navigationChannel.trySend(CydeVelNavigationEvent.Dismiss)
            is CydeVelUiEvent.TrackScreenViewEvent -> trackScreenView()
        }
    }

    /**
     * Built only from the params, so every tracked view sends the same data.
     */
    private fun trackScreenView() {
        trackEventUseCase(
            CydeVelScreenViewEvent(
                userId = navArgs.partnerId,
                elementType = navArgs.elementType,
                matchingPoints = navArgs.matchingPoints,
                path = navArgs.trackingOrigin.getPath(),
                referrer = navArgs.trackingOrigin.getReferrer(),
            )
        )
    }

    fun interface ViewModelFactory {
        fun create(params: CydeVelParams): CydeVelViewModel
    }
}
