/*
 * Lists the three UI events of the blocked dialog, and because the interface is sealed, a when
 * over them can cover every case.
 */
package de.bravivan.authentication.dialog.blocked.view.model

sealed interface DeviceVerificationBlockedDialogUiEvent {
    data object OnDismiss : DeviceVerificationBlockedDialogUiEvent
    data object OnViewCreated : DeviceVerificationBlockedDialogUiEvent
    data object OnOkButtonClicked : DeviceVerificationBlockedDialogUiEvent
}
