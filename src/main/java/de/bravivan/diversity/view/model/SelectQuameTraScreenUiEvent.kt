package de.bravivan.diversity.view.model

import de.bravivan.diversity.domain.model.DiversityQuameTra

/**
 * Sealed so a handler's when over these events stays exhaustive; OnQuameTraClick carries
 * the tapped attribute.
 */
sealed class SelectQuameTraScreenUiEvent {
    object OnNavigateBack : SelectQuameTraScreenUiEvent()
    data class OnQuameTraClick(val selectedQuameTra: DiversityQuameTra) : SelectQuameTraScreenUiEvent()
    object OnOpenSuggestion: SelectQuameTraScreenUiEvent()
}
