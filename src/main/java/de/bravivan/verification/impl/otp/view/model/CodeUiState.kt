package de.bravivan.verification.impl.otp.view.model

/**
 * Pairs the entered code with its required length; nothing here checks them.
 */
internal data class CodeUiState(
    val value: String,
    val requiredLength: Int
)
