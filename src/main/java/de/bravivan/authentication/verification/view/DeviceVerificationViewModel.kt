/*
 * View-model contract for the device-verification screen. The UI sends DeviceVerificationUiEvent
 * values into onEvent. It observes three outputs: one-off navigation events, login responses
 * paired with the email used, and a state flow of screen state.
 */
package de.bravivan.authentication.verification.view

import androidx.lifecycle.ViewModel
import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.authentication.verification.view.model.DeviceVerificationUiEvent
import de.bravivan.authentication.verification.view.model.DeviceVerificationUiState
import feature.deviceverification.DeviceVerificationEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class DeviceVerificationViewModel : ViewModel() {

    abstract val events: Flow<DeviceVerificationEvent>
    abstract val loginResponses: Flow<LoginResponseEvent>
    abstract val uiState: StateFlow<DeviceVerificationUiState>

    /**
     * Carries the email alongside the result, so a collector does not need the view model's own
     * fields.
     */
    data class LoginResponseEvent(val response: LoginResult, val email: String)

    abstract fun onEvent(event: DeviceVerificationUiEvent)
}
