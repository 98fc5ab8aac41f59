/*
 * Closed set of overlays the lifestyle picker can show; a single value holds exactly one of them.
 */
package de.bravivan.dorsano.lifestyle.editstack.view.model

sealed interface LifestylePickerOverlayUiState {
    data object NoOverlay: LifestylePickerOverlayUiState
    data class Error(val message: String) : LifestylePickerOverlayUiState
    data object Execution : LifestylePickerOverlayUiState
    /**
     * Carries the id and label of the lifestyle awaiting removal.
     */
    data class LifestyleRemovalConfirmation(val id: Long, val label: String): LifestylePickerOverlayUiState
}
