/*
 * Enumerates the dialog states; a screen state holds exactly one value.
 */
package de.bravivan.verification.impl.otp.view.model

enum class DialogUiState {
    NO,
    HELP,
    RENEW_CODE_SUCCESSFUL,
    RENEW_CODE_ERROR,
    GENERAL_ERROR
}
