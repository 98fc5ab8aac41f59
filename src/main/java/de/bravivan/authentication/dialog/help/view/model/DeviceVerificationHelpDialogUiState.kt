/*
 * Screen state for the help dialog: only whether its reset-code button is enabled.
 */
package de.bravivan.authentication.dialog.help.view.model

data class DeviceVerificationHelpDialogUiState(
    val isResetCodeButtonEnabled: Boolean
)
