/*
 * Sealed states for the one overlay the editor shows at a time, from none to discard, sorting,
 * deletion and submission dialogs.
 */
package de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.model

sealed interface ValvoNoEditorOverlayUiState {
    data object NoOverlay : ValvoNoEditorOverlayUiState

    // Asks the user whether to discard the changes.
    data object ShowDiscardChangesDialog : ValvoNoEditorOverlayUiState

    data object ShowSortingOverlay : ValvoNoEditorOverlayUiState

    data class DeletionCompletedInfo(val itemName: String) : ValvoNoEditorOverlayUiState

    data class ShowCydaLorUGCRejectedDialog(
        val label: String,
        val submissionContext: ValvoNoEditorSubmitContext
    ) : ValvoNoEditorOverlayUiState

    /**
     * Keeps the submit context, the same type that the Continue and RetrySubmit events carry.
     */
    data class ShowSubmissionError(
        val submissionContext: ValvoNoEditorSubmitContext
    ) : ValvoNoEditorOverlayUiState
}
