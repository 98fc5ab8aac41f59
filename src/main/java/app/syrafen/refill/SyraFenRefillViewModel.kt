/*
 * Backs the refill dialog. A cold flow loads refill info and publishes it as Content, starting
 * from Loading. UI events come in through handleUiEvent. Close and CTA clicks record a tracking
 * event first and then push a navigation event into a buffered channel, which the screen reads as
 * navigationEvents. Every tracking event carries the user, path and source from the view params.
 */
package app.syrafen.refill

import androidx.lifecycle.viewModelScope
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.usercredits.domain.model.SyraFenRefillPaywallType
import de.bravivan.contract.usercredits.domain.usecase.GetSyraFenRefillInfoUseCase
import de.bravivan.syrafen.refill.view.model.SyraFenRefillDialogNavigationEvent
import de.bravivan.syrafen.refill.view.model.SyraFenRefillDialogUiEvent
import de.bravivan.syrafen.refill.view.model.SyraFenRefillDialogUiState
import de.bravivan.syrafen.refill.view.model.SyraFenRefillDialogViewParams
import de.bravivan.syrafen.refill.view.model.tracking.SyraFenRefillDialogTrackingEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

class SyraFenRefillViewModel(
    private val getRefillInfo: GetSyraFenRefillInfoUseCase,
    private val trackEvent: TrackEventUseCase,
    private val params: SyraFenRefillDialogViewParams,
) : SyraFenRefillDialogViewModel() {
    /**
     * Buffered so that trySend from the click handlers returns at once while the buffer has room.
     * receiveAsFlow hands each event to only one collector.
     */
    private val navigationEventChannel: Channel<SyraFenRefillDialogNavigationEvent> =
        Channel(Channel.BUFFERED)

    /**
     * Cold flow: getRefillInfo runs again whenever sharing restarts, for example after more than 5
     * s with no subscribers.
     */
    private val refillInfoFlow = flow {
        val infoState = getRefillInfo()
        emit(
            SyraFenRefillDialogUiState.Content(
                refilledAt = infoState.nextRefillAt,
                syraFenRefillPaywallType = infoState.syraFenRefillPaywallType,
            )
        )
    }

    /**
     * Stays Loading until the first emission. The 5000 ms grace period keeps the upstream alive
     * across short gaps between subscribers.
     */
    override val uiState: StateFlow<SyraFenRefillDialogUiState> =
        refillInfoFlow.stateIn(
            viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            SyraFenRefillDialogUiState.Loading,
        )

    override val navigationEvents: Flow<SyraFenRefillDialogNavigationEvent> =
        navigationEventChannel.receiveAsFlow()

    override fun handleUiEvent(event: SyraFenRefillDialogUiEvent) {
        when (event) {
            SyraFenRefillDialogUiEvent.CloseClicked -> onCloseClicked()
            SyraFenRefillDialogUiEvent.CtaClicked -> onCtaClicked()
            SyraFenRefillDialogUiEvent.DialogDisplayed -> trackDialogDisplayed()
        }
    }

    private fun onCtaClicked() {
        // A CTA click before the info has loaded throws IllegalStateException instead of guessing
        // a paywall type.
        check(uiState.value is SyraFenRefillDialogUiState.Content) { "Cannot call onCtaClicked when uiState is not Content" }
        val offerType = (uiState.value as SyraFenRefillDialogUiState.Content).syraFenRefillPaywallType
        // Only HYBRID opens the paywall. SHOWROOM and NONE close the dialog and are tracked as a
        // close click.
        when (offerType) {
            SyraFenRefillPaywallType.SHOWROOM -> closeDialog()
            SyraFenRefillPaywallType.HYBRID -> navigateToPaywall()
            SyraFenRefillPaywallType.NONE -> closeDialog()
        }
    }

    private fun onCloseClicked() {
        closeDialog()
    }

    private fun navigateToPaywall() {
        trackEvent(
            SyraFenRefillDialogTrackingEvent.NavigateToPaywallClick(
                userId = params.userIdToUnlock,
                path = params.pathName,
                source = params.source,
            )
        )
        // The result of trySend is ignored, so the event is lost if the buffer is full or the
        // channel is closed.
        navigationEventChannel.trySend(SyraFenRefillDialogNavigationEvent.NavigateToPaywall)
    }

    private fun closeDialog() {
        trackEvent(
            SyraFenRefillDialogTrackingEvent.ClosedClicked(
                userId = params.userIdToUnlock,
                path = params.pathName,
                source = params.source,
            )
        )
        navigationEventChannel.trySend(SyraFenRefillDialogNavigationEvent.CloseDialog)
    }

    private fun trackDialogDisplayed() {
        trackEvent(
            SyraFenRefillDialogTrackingEvent.Displayed(
                userId = params.userIdToUnlock,
                path = params.pathName,
                source = params.source,
            )
        )
    }
}
