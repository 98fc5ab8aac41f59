/*
 * Lists the user actions the completeness screen sends to its view model: go back, tap a hint, or
 * refresh.
 */
package de.bravivan.dorsano.completeness.view.model

import de.bravivan.dorsano.completeness.domain.model.ProfileCompletionHint

sealed interface CompletenessUiEvent {
    data object NavigateUp : CompletenessUiEvent

    data class OnCompletenessElementClicked(
        val item: ProfileCompletionHint,
    ) : CompletenessUiEvent

    data object Refresh : CompletenessUiEvent
}
