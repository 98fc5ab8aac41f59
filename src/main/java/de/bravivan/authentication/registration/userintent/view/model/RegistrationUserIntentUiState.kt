package de.bravivan.authentication.registration.userintent.view.model

import ui.buttons.SelectionState

/**
 * Next button enablement is stored here rather than derived from userIntents selection.
 */
data class RegistrationUserIntentUiState(
    val userIntents: List<UserIntentUiState>,
    val isNextButtonEnabled: Boolean,
    val transitionState: TransitionState,
) {
    /**
     * Builds the state from the options and whether interaction is blocked: Next is enabled once
     * an option is selected and interaction is not blocked. The parameters are in another order
     * than the primary constructor's, whose types are the same.
     */
    constructor(
        userIntentUiStates: List<UserIntentUiState>,
        transitionState: TransitionState,
        shouldInteractionBeBlocked: Boolean,
    ) : this(
        userIntents = userIntentUiStates,
        isNextButtonEnabled = !shouldInteractionBeBlocked &&
            userIntentUiStates.any { it.selectionState == SelectionState.SELECTED },
        transitionState = transitionState,
    )
}
