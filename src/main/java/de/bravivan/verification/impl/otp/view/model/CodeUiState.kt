/*
 * Holds the entered verification code text and the length it must reach.
 */
package de.bravivan.verification.impl.otp.view.model

data class CodeUiState(
    val value: String,
    val requiredLength: Int
)
