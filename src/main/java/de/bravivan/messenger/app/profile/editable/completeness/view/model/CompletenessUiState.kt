/*
 * Represents the completeness section's UI state: either Initial, or Content carrying the
 * completeness components to display.
 */
package de.bravivan.messenger.app.profile.editable.completeness.view.model

import de.bravivan.dorsano.completeness.domain.model.CompletenessComponent

sealed interface CompletenessUiState {
    data object Initial : CompletenessUiState
    data class Content(val completenessComponents: List<CompletenessComponent>) : CompletenessUiState
}
