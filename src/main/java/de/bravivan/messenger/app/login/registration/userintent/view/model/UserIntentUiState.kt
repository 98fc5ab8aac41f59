package de.bravivan.messenger.app.login.registration.userintent.view.model

import ui.buttons.SelectionState

/**
 * Pairs one intent option with its selection state.
 */
data class UserIntentUiState(
    val userIntent: UserIntentUi,
    val selectionState: SelectionState,
)
