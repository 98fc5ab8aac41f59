/*
 * Pairs one intent option with its current selection state.
 */
package de.bravivan.authentication.registration.userintent.view.model

import ui.buttons.SelectionState

data class UserIntentUiState(
    val userIntent: UserIntentUi,
    val selectionState: SelectionState,
)
