/*
 * Screen snapshot combining shown email, code input state and submission status.
 */
package de.bravivan.authentication.verification.view.model

data class DeviceVerificationUiState(
    val email: String,
    val verificationCode: CodeUiState,
    val submitUiState: SubmitUiState
)
