/*
 * Drives the consents screen. It loads the reject-all toggle and whether the user has already
 * consented, turns both into a UI state, and answers UI events by tracking, saving consents and
 * sending navigation events. uiState combines two single-value flows that run only while uiState
 * has a subscriber and stop five seconds after the last one leaves. Navigation events pass through
 * an unlimited channel that is read as a flow, so each event reaches one collector and events sent
 * before collection starts are kept.
 */
package consents.inject

import androidx.lifecycle.viewModelScope
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase
import de.bravivan.contract.consents.view.model.ConsentsSource
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.core.models.Result
import de.bravivan.feturetoggles.toggles.domain.IsRejectAllButtonEnabled
import de.bravivan.impl.consents.domain.model.Consent
import de.bravivan.impl.consents.domain.tracking.TrackingOptInAcceptTrackingEvent
import de.bravivan.impl.consents.domain.tracking.TrackingOptInDeclineTrackingEvent
import de.bravivan.impl.consents.domain.tracking.TrackingOptInLayerViewTrackingEvent
import de.bravivan.impl.consents.domain.usecase.SaveUserConsentsUseCase
import de.bravivan.impl.consents.view.model.ConsentUiEvent
import de.bravivan.impl.consents.view.model.ConsentUiState
import de.bravivan.impl.consents.view.model.ConsentsNavigationEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ConsentsViewModelImpl(
    private val source: ConsentsSource,
    private val signUpData: SignUpData?,
    private val skipError: Boolean,
    private val isRejectAllButtonEnabled: IsRejectAllButtonEnabled,
    private val hasUserConsent: HasUserConsentUseCase,
    private val saveUserConsents: SaveUserConsentsUseCase,
    private val trackEvent: TrackEventUseCase
) : ConsentsViewModel() {

    /**
     * With UNLIMITED capacity, trySend does not fail for lack of room, so events sent while no one
     * collects are buffered rather than dropped.
     */
    private val navigationEventsChannel = Channel<ConsentsNavigationEvent>(Channel.UNLIMITED)

    private val isRejectAllButtonEnabledFlow = flow {
        emit(isRejectAllButtonEnabled())
    }

    /**
     * The onEach side effect runs on every collection. If uiState restarts after the
     * WhileSubscribed timeout and the lookup fails again, another next-screen event is sent.
     */
    private val hasUserConsentFlow = flow {
        emit(hasUserConsent())
    }.onEach {
        // A failed consent lookup is skipped by moving on when errors may be skipped
        if (it is Result.Error && skipError) {
            navigateToNextScreen()
        }
    }

    /**
     * combine emits only after both flows have produced a value, and subscribers see Idle until
     * then. Example: toggle true and lookup Success(false) give FirstTimeConsent(true), while
     * lookup Error with skipError false gives Error.
     */
    override val uiState: StateFlow<ConsentUiState> =
        combine(isRejectAllButtonEnabledFlow, hasUserConsentFlow) { isRejectAllButtonEnabled, hasUserConsentsResult ->
            when (hasUserConsentsResult) {
                is Result.Error -> initialUiState()
                is Result.Success -> mapUiState(hasUserConsentsResult.data, isRejectAllButtonEnabled)
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = ConsentUiState.Idle
        )

    override val navigationEvents: Flow<ConsentsNavigationEvent> = navigationEventsChannel.receiveAsFlow()

    /**
     * The second value is true for every source except SETTINGS.
     */
    private fun consentDetailsState(isRejectAllButtonEnabled: Boolean) = ConsentUiState.ConsentDetails(
        isRejectAllButtonEnabled,
        source != ConsentsSource.SETTINGS
    )

    private fun firstTimeConsentState(isRejectAllButtonEnabled: Boolean) = ConsentUiState.FirstTimeConsent(
        isRejectAllButtonEnabled
    )

    /**
     * With skipError true, the failure case shows Idle, because hasUserConsentFlow has already
     * queued the move to the next screen.
     */
    private fun initialUiState(): ConsentUiState {
        return if (skipError) {
            ConsentUiState.Idle
        } else {
            ConsentUiState.Error
        }
    }

    private fun mapUiState(hasUserConsents: Boolean, isRejectAllButtonEnabled: Boolean): ConsentUiState {
        return if (hasUserConsents) {
            consentDetailsState(isRejectAllButtonEnabled)
        } else {
            firstTimeConsentState(isRejectAllButtonEnabled)
        }
    }

    override fun onUiEvent(event: ConsentUiEvent) {
        when (event) {
            is ConsentUiEvent.AcceptAllConsents -> acceptAllConsents(event.consent)
            is ConsentUiEvent.AcceptSelectedConsents -> acceptSelectedConsents(event.consent)
            is ConsentUiEvent.BackOrClose -> navigateBackOrClose()
            is ConsentUiEvent.RejectAllConsents -> rejectAllConsents(event.consent)
            is ConsentUiEvent.TrackScreenView -> trackScreenView()
            is ConsentUiEvent.SkipConsents -> navigateToNextScreen()
        }
    }

    private fun trackScreenView() {
        trackEvent(TrackingOptInLayerViewTrackingEvent)
    }

    /**
     * Unlike accepting or rejecting all, saving a selection sends no tracking event.
     */
    private fun acceptSelectedConsents(consentList: List<Consent>) {
        saveConsents(consentList)
    }

    private fun acceptAllConsents(consentList: List<Consent>) {
        trackEvent(TrackingOptInAcceptTrackingEvent)
        saveConsents(consentList)
    }

    private fun rejectAllConsents(consentList: List<Consent>) {
        trackEvent(TrackingOptInDeclineTrackingEvent)
        saveConsents(consentList)
    }

    /**
     * The save and the navigation run in order in one coroutine, so the next-screen event is sent
     * only after saveUserConsents returns. Its result is not inspected.
     */
    private fun saveConsents(consentList: List<Consent>) {
        viewModelScope.launch {
            saveUserConsents(consentList)
            navigateToNextScreen()
        }
    }

    private fun navigateBackOrClose() {
        navigationEventsChannel.trySend(ConsentsNavigationEvent.NavigateBackOrClose(source))
    }

    private fun navigateToNextScreen() {
        // signUpData travels with the event as received from the arguments and may be null.
        navigationEventsChannel.trySend(ConsentsNavigationEvent.NavigateToNextScreen(source, signUpData))
    }
}
