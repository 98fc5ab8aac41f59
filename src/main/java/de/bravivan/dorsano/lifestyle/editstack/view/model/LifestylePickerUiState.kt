/*
 * Models the lifestyle picker screen as one of three states: an initial state, content browsed as
 * sections, or a search with its term, character limit and matching sections.
 */
package de.bravivan.dorsano.lifestyle.editstack.view.model

import androidx.annotation.StringRes
import de.bravivan.dorsano.lifestyle.highlights.selection.view.model.SubmitUiState

sealed interface LifestylePickerUiState {
    /**
     * Every state exposes an overlay: Initial always reports NoOverlay, while Content and Search
     * default to NoOverlay but can carry another overlay.
     */
    val overlayUiState: LifestylePickerOverlayUiState

    data object Initial : LifestylePickerUiState {
        override val overlayUiState: LifestylePickerOverlayUiState
            get() = LifestylePickerOverlayUiState.NoOverlay
    }
    data class Content(
        val currentSectionIndex: Int,
        val lifestyleSections: List<LifestyleSection>,
        override val overlayUiState: LifestylePickerOverlayUiState = LifestylePickerOverlayUiState.NoOverlay,
        val submitUiState: SubmitUiState = SubmitUiState.IDLE,
        @StringRes val submitTextRes: Int
    ) : LifestylePickerUiState

    data class Search(
        val term: String,
        val maxSearchChars: Int,
        val result: List<LifestyleSection>,
        override val overlayUiState: LifestylePickerOverlayUiState = LifestylePickerOverlayUiState.NoOverlay,
    ) : LifestylePickerUiState
}
