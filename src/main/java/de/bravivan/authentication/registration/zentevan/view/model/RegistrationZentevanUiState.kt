/*
 * Immutable snapshot of the screen: loading flag, legal-text placement and current transition
 * phase.
 */
package de.bravivan.authentication.registration.zentevan.view.model

data class RegistrationZentevanUiState(
    val isLoading: Boolean,
    val isLegalTextAboveButtons: Boolean,
    val transitionState: TransitionState
)
