/*
 * Drives the device-verification help dialog: the view sends UI events to handleUiEvent, which
 * either updates uiState or queues one-shot DialogEvents on effects. The resend button starts
 * disabled and is switched by a repository flow that is collected only after OnViewCreated
 * arrives; the collection runs in viewModelScope, so it ends when the view model is cleared. Click
 * handlers first record a tracking event, then emit an effect carrying the dialog's email or the
 * translated help center URL.
 */
package authentication.dialog.help

import androidx.lifecycle.viewModelScope
import de.bravivan.authentication.common.domain.DeviceVerificationBlockedRepository
import de.bravivan.authentication.dialog.help.domain.tracking.DeviceVerificationHelpClickHelpCenterTrackingEvent
import de.bravivan.authentication.dialog.help.domain.tracking.DeviceVerificationHelpClickResendCodeTrackingEvent
import de.bravivan.authentication.dialog.help.view.model.DeviceVerificationHelpDialogUiEvent
import de.bravivan.authentication.dialog.help.view.model.DeviceVerificationHelpDialogUiState
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import app.dialog.events.DialogEvent
import app.network.auth.StringIds
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class DeviceVerificationHelpDialogViewModelImpl(
    private val email: String,
    private val deviceVerificationBlockedRepository: DeviceVerificationBlockedRepository,
    private val trackEventUseCase: TrackEventUseCase,
    private val translator: Translator
) : DeviceVerificationHelpDialogViewModel() {

    override val uiState: MutableStateFlow<DeviceVerificationHelpDialogUiState> = MutableStateFlow(createInitialUiState())

    /**
     * The unlimited buffer means trySend does not fail for lack of capacity, and effects sent
     * before the view starts collecting are held until it does; receiveAsFlow hands each event to
     * just one collector.
     */
    private val effectsChannel = Channel<DialogEvent>(Channel.UNLIMITED)
    override val effects = effectsChannel.receiveAsFlow()

    private fun createInitialUiState() = DeviceVerificationHelpDialogUiState(
        isResetCodeButtonEnabled = false // Stays disabled until the repository reports the resend state
    )

    private fun onDismiss() {
        effectsChannel.trySend(DialogEvent.Dismiss)
    }

    private fun onViewCreated() {
        // Each value from the repository overwrites only the button flag, and copy keeps the rest
        // of the state as it was.
        deviceVerificationBlockedRepository.getResendCodeEnabledState().onEach { isResendCodeEnabled ->
            uiState.update { it.copy(isResetCodeButtonEnabled = isResendCodeEnabled) }
        }.launchIn(viewModelScope)
    }

    private fun onResendCodeClicked() {
        trackEventUseCase(DeviceVerificationHelpClickResendCodeTrackingEvent)
        // The email passed in at construction becomes the route argument, so the next dialog
        // receives the same address.
        effectsChannel.trySend(DialogEvent.NavigateToRoute(email))
    }

    private fun onVisitHelpCenterClicked() {
        trackEventUseCase(DeviceVerificationHelpClickHelpCenterTrackingEvent)
        // The URL is looked up through the translator at click time rather than stored in the view
        // model.
        effectsChannel.trySend(DialogEvent.DismissAndOpenUrl(translator.getTranslation(StringIds.help_center_url)))
    }

    override fun handleUiEvent(uiEvent: DeviceVerificationHelpDialogUiEvent) {
        when (uiEvent) {
            DeviceVerificationHelpDialogUiEvent.OnDismiss -> onDismiss()
            DeviceVerificationHelpDialogUiEvent.OnViewCreated -> onViewCreated()
            DeviceVerificationHelpDialogUiEvent.OnResendCodeClicked -> onResendCodeClicked()
            DeviceVerificationHelpDialogUiEvent.OnVisitHelpCenterClicked -> onVisitHelpCenterClicked()
        }
    }
}
