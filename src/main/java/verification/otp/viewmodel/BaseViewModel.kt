package verification.otp.viewmodel

import androidx.lifecycle.ViewModel
import de.bravivan.verification.impl.otp.view.model.VerificationOtpUiEvent
import de.bravivan.verification.impl.otp.view.model.VerificationOtpUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import otp.events.OtpSideEffect

/**
 * Contract of the OTP verification screen's view model: the screen renders uiState, sends its
 * events to handleUiEvent and hands every effect to the host.
 */
abstract class BaseViewModel : ViewModel() {
    /**
     * Always has a current value, so the screen can render from its first frame.
     */
    abstract val uiState: StateFlow<VerificationOtpUiState>

    /**
     * A plain Flow, not state: effects are only seen while the host collects them.
     */
    abstract val effects: Flow<OtpSideEffect>

    /**
     * The screen's only path into the view model.
     */
    abstract fun handleUiEvent(event: VerificationOtpUiEvent)
}
