/*
 * Abstract contract for the resend-code dialog's view model. The UI passes
 * DeviceVerificationResendCodeUiEvent values in and collects RenewCodeNavigationEvent values from
 * uiState.
 */
package jd

import androidx.lifecycle.ViewModel
import de.bravivan.authentication.dialog.resend.view.model.DeviceVerificationResendCodeUiEvent
import dialogpresenter.RenewCodeNavigationEvent
import kotlinx.coroutines.flow.Flow

abstract class DeviceVerificationResendCodeViewModel : ViewModel() {
    abstract val uiState: Flow<RenewCodeNavigationEvent>
    abstract fun onUiEvent(uiEvent: DeviceVerificationResendCodeUiEvent)
}
