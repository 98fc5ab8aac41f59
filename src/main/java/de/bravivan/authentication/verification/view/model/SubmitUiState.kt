/*
 * Submission status, always exactly one of IDLE, SUBMIT or ERROR.
 */
package de.bravivan.authentication.verification.view.model

enum class SubmitUiState {
    IDLE,
    SUBMIT,
    ERROR
}
