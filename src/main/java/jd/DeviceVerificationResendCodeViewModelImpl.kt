/*
 * View model for the resend-code dialog. UI events enter through onUiEvent, and every outcome
 * leaves as a RenewCodeNavigationEvent on one channel exposed as uiState. Confirming tracks an
 * event, renews the code for the assisted email in viewModelScope and maps the result. Cancel and
 * dismiss both emit the close-dialog event at once.
 */
package jd

import androidx.lifecycle.viewModelScope
import auth.verification.resend.RenewVerificationCodeResultMapper
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import de.bravivan.authentication.dialog.resend.domain.model.RenewVerificationCodeResult
import de.bravivan.authentication.dialog.resend.domain.tracking.DeviceVerificationResendCodeConfirmTrackingEvent
import de.bravivan.authentication.dialog.resend.domain.usecase.RenewVerificationCodeUseCase
import de.bravivan.authentication.dialog.resend.view.model.DeviceVerificationResendCodeUiEvent
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import dialogpresenter.RenewCodeNavigationEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class DeviceVerificationResendCodeViewModelImpl @AssistedInject constructor(
    @Assisted private val email: String,
    private val renewVerificationCodeResultToNavigationEventMapper: RenewVerificationCodeResultMapper,
    private val renewVerificationCodeUseCase: RenewVerificationCodeUseCase,
    private val trackEventUseCase: TrackEventUseCase
) : DeviceVerificationResendCodeViewModel() {
    /**
     * With an unlimited buffer, trySend succeeds whenever the channel is open, so events sent
     * before the UI starts collecting are queued instead of dropped.
     */
    private val uiEvents = Channel<RenewCodeNavigationEvent>(Channel.UNLIMITED)
    /**
     * receiveAsFlow gives each event to only one collector, and an event that has been consumed is
     * not replayed to a later collector.
     */
    override val uiState: Flow<RenewCodeNavigationEvent> = uiEvents.receiveAsFlow()

    private fun emitRenewResult(result: RenewVerificationCodeResult) {
        val mappedResult = renewVerificationCodeResultToNavigationEventMapper.map(result)
        uiEvents.trySend(mappedResult)
    }

    private fun emitCancel() {
        uiEvents.trySend(RenewCodeNavigationEvent.CloseRenewCodeConfirmationDialogEvent)
    }

    /**
     * Tracking runs synchronously before the coroutine is launched, so the confirm is recorded
     * even if the renewal is cancelled when viewModelScope is cleared. The mapped result is
     * emitted only if renewCode returns.
     */
    private fun onConfirmResendCodeClicked() {
        trackEventUseCase(DeviceVerificationResendCodeConfirmTrackingEvent)
        viewModelScope.launch {
            val result = renewVerificationCodeUseCase.renewCode(email)
            emitRenewResult(result)
        }
    }

    private fun emitDismiss() {
        uiEvents.trySend(RenewCodeNavigationEvent.CloseRenewCodeConfirmationDialogEvent)
    }

    override fun onUiEvent(uiEvent: DeviceVerificationResendCodeUiEvent) {
        when (uiEvent) {
            DeviceVerificationResendCodeUiEvent.OnConfirmResendCodeClicked -> onConfirmResendCodeClicked()
            DeviceVerificationResendCodeUiEvent.OnCancelResendCodeClicked -> emitCancel()
            DeviceVerificationResendCodeUiEvent.OnDismiss -> emitDismiss()
        }
    }
}
