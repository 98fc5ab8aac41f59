/*
 * Defines the three user actions the resend-code confirmation dialog can report: confirm, cancel
 * and dismiss.
 */
package de.bravivan.authentication.dialog.resend.view.model

sealed interface DeviceVerificationResendCodeUiEvent {
    data object OnConfirmResendCodeClicked : DeviceVerificationResendCodeUiEvent
    data object OnCancelResendCodeClicked : DeviceVerificationResendCodeUiEvent
    data object OnDismiss : DeviceVerificationResendCodeUiEvent
}
