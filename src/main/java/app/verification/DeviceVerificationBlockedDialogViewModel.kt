/*
 * Defines the contract a blocked-dialog screen talks to: it feeds user and lifecycle events into
 * handleUiEvent, renders uiState, and collects navigationEvents to navigate.
 */
package app.verification

import androidx.lifecycle.ViewModel

import app.fragment.helper.NavEvent

import de.bravivan.authentication.dialog.blocked.view.model.DeviceVerificationBlockedDialogUiEvent
import de.bravivan.authentication.dialog.blocked.view.model.DeviceVerificationBlockedDialogUiState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class DeviceVerificationBlockedDialogViewModel : ViewModel() {
    abstract val uiState: StateFlow<DeviceVerificationBlockedDialogUiState>
    abstract val navigationEvents: Flow<NavEvent>
    abstract fun handleUiEvent(uiEvent: DeviceVerificationBlockedDialogUiEvent)
}
