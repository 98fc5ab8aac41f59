/*
 * Enumerates the submit states, including loading and two distinct error cases.
 */
package de.bravivan.verification.impl.otp.view.model

enum class SubmitUiState {
    INVISIBLE,
    IDLE,
    LOADING,
    ERROR_INVALID,
    ERROR_EXPIRED
}
