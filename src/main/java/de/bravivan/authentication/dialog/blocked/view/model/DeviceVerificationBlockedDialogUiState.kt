/*
 * Holds the timer text model as the blocked dialog's entire UI state.
 */
package de.bravivan.authentication.dialog.blocked.view.model

data class DeviceVerificationBlockedDialogUiState(
    val timerText: DeviceVerificationBlockedDialogTimerText
)
