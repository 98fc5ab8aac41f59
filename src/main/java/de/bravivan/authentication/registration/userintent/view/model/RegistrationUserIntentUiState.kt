package de.bravivan.authentication.registration.userintent.view.model

/**
 * Next button enablement is stored here rather than derived from userIntents selection.
 */
data class RegistrationUserIntentUiState(
    val userIntents: List<UserIntentUiState>,
    val isNextButtonEnabled: Boolean,
    val transitionState: TransitionState,
)
