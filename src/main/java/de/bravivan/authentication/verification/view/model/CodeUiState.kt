/*
 * Holds the entered code text together with the length it must reach.
 */
package de.bravivan.authentication.verification.view.model

data class CodeUiState(
    val value: String,
    val requiredLength: Int
)
