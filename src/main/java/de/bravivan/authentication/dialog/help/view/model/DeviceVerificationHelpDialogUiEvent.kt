/*
 * Closed set of screen actions and lifecycle signals the device verification help dialog's view
 * model can receive.
 */
package de.bravivan.authentication.dialog.help.view.model

sealed interface DeviceVerificationHelpDialogUiEvent {
    data object OnViewCreated : DeviceVerificationHelpDialogUiEvent
    data object OnResendCodeClicked : DeviceVerificationHelpDialogUiEvent
    data object OnVisitHelpCenterClicked : DeviceVerificationHelpDialogUiEvent
    data object OnDismiss : DeviceVerificationHelpDialogUiEvent
}
