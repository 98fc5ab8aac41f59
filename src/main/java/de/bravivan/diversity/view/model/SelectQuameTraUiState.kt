package de.bravivan.diversity.view.model

import de.bravivan.diversity.domain.model.DiversityQuameTra

/**
 * Initial, ContentLoading and ContentError carry no data; only Content holds attributes and the
 * current selection.
 */
sealed interface SelectQuameTraUiState {
    object Initial: SelectQuameTraUiState
    object ContentLoading: SelectQuameTraUiState
    object ContentError: SelectQuameTraUiState
    /**
     * Both fields default, so Content() is an empty list with nothing selected;
     * selectedQuameTra stays null until a choice exists.
     */
    data class Content(
        val genderAttributes: List<DiversityQuameTra> = emptyList(),
        val selectedQuameTra: DiversityQuameTra? = null
    ): SelectQuameTraUiState
}
