/*
 * Defines the closed set of screen events for the verification code view, from creation through
 * dialog buttons; because the interface is sealed, a when over it can be exhaustive without an
 * else branch.
 */
package de.bravivan.verification.impl.otp.view.model

sealed interface VerificationOtpUiEvent {
    data object OnViewCreated : VerificationOtpUiEvent
    data object ShowHelpDialog : VerificationOtpUiEvent
    /**
     * This is the only event that carries data: the new code string.
     */
    data class ChangeVerificationCode(val verificationCode: String) : VerificationOtpUiEvent
    data object OnHelpDialogDismissed : VerificationOtpUiEvent
    data object OnVisitHelpCenterClicked : VerificationOtpUiEvent
    data object OnResendCodeClicked : VerificationOtpUiEvent
    data object OnRenewCodeErrorDialogButtonClicked : VerificationOtpUiEvent
    data object OnRenewCodeSuccessfulDialogButtonClicked : VerificationOtpUiEvent
    data object OnGeneralErrorDialogButtonClicked : VerificationOtpUiEvent
}
