/*
 * Holds display data for one fact-file row: drawable resource id, label, text and review-tag
 * state.
 */
package de.bravivan.messenger.app.profile.editable.view.model.uistate

data class FactFileItemUiState(
    val drawableRes: Int,
    val label: String,
    val text: String,
    val reviewTagUiState: ReviewTagUiState,
)
