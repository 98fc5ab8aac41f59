/*
 * Backs the SydeVel dialog. Its state is built once from the constructor message, and none of this
 * class's own methods change it afterwards. onEvent turns Cancel and OpenGooglePlay into
 * NavigationEvent2 effects sent through a channel. It turns OnViewCreated into a tracking call.
 */
package sydevel

import de.bravivan.authentication.dialog.hold.domain.tracking.InAppPurchaseErrorSydeVelTrackingEvent
import de.bravivan.authentication.dialog.hold.view.model.SydeVelUiEvent
import de.bravivan.authentication.dialog.hold.view.model.SydeVelUiState
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import dialog.navigation.NavigationEvent2
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.UNLIMITED
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class SydeVelViewModelImpl(private val message: String, private val trackEvent: TrackEventUseCase) : SydeVelViewModel() {

    /**
     * With UNLIMITED capacity, trySend never fails for lack of room while the channel is open, so
     * effects sent before anyone collects are buffered rather than dropped.
     */
    private val uiEventChannel = Channel<NavigationEvent2>(UNLIMITED)
    /**
     * receiveAsFlow hands each effect to exactly one collector, so two collectors would split the
     * events between them.
     */
    override val effects: Flow<NavigationEvent2> = uiEventChannel.receiveAsFlow()

    override val state = MutableStateFlow(createInitialState())

    /**
     * message is a constructor property, so it is already set when the state initializer calls
     * this.
     */
    private fun createInitialState() = SydeVelUiState(message = message)

    private fun sendCancel() = uiEventChannel.trySend(NavigationEvent2.Dismiss)

    private fun sendOpenGooglePlay() = uiEventChannel.trySend(NavigationEvent2.OpenGooglePlayStore)

    /**
     * This runs every time OnViewCreated arrives, so if the view is created again, the error is
     * tracked again.
     */
    private fun trackInAppPurchaseError() = trackEvent(InAppPurchaseErrorSydeVelTrackingEvent)

    /**
     * Handles every SydeVelUiEvent case, so adding a new one makes this when stop compiling
     * until it is handled.
     */
    override fun onEvent(uiEvent: SydeVelUiEvent) {
        when (uiEvent) {
            is SydeVelUiEvent.Cancel -> sendCancel()
            is SydeVelUiEvent.OpenGooglePlay -> sendOpenGooglePlay()
            is SydeVelUiEvent.OnViewCreated -> trackInAppPurchaseError()
        }
    }
}
