/*
 * Combines code input, submit status and dialog into one immutable screen snapshot.
 */
package de.bravivan.verification.impl.otp.view.model

data class VerificationOtpUiState(
    val verificationCode: CodeUiState,
    val submitUiState: SubmitUiState,
    val dialogUiState: DialogUiState
)
