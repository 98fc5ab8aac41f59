package de.bravivan.messenger.app.login.registration.userintent.view.model

import ji.y_2

/**
 * Pairs one intent option with its y_2 selection state.
 */
data class UserIntentUiState(
    val userIntent: UserIntentUi,
    val selectionState: y_2,
)
