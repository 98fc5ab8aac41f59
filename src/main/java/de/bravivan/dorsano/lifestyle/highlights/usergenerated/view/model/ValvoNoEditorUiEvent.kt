/*
 * Closed set of user actions the editor screen sends up, covering item switching, text edits,
 * deletion, reordering, submission and overlay control; an exhaustive when over it must handle
 * every case.
 */
package de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.model

sealed interface ValvoNoEditorUiEvent {
    data class Switch(val index: Int) : ValvoNoEditorUiEvent
    data object Done : ValvoNoEditorUiEvent
    data object Cancel : ValvoNoEditorUiEvent
    data object Close : ValvoNoEditorUiEvent

    data class Delete(val identifier: Long) : ValvoNoEditorUiEvent

    data class ChangeTextInputValue(
        val newText: String,
        val identifier: Long
    ) : ValvoNoEditorUiEvent
    data class Continue(
        val submissionContext: ValvoNoEditorSubmitContext
    ) : ValvoNoEditorUiEvent
    data class RetrySubmit(
        val submissionContext: ValvoNoEditorSubmitContext
    ) : ValvoNoEditorUiEvent

    /**
     * from and to are Int positions, while Delete and ChangeTextInputValue pick items by a Long
     * identifier.
     */
    data class MoveItem(val from: Int, val to: Int) : ValvoNoEditorUiEvent

    data object Restore : ValvoNoEditorUiEvent

    data object DiscardChangesDialog : ValvoNoEditorUiEvent
    data object OpenPicker : ValvoNoEditorUiEvent
    data object DismissOverlay : ValvoNoEditorUiEvent
    data object OpenSortingOverlay : ValvoNoEditorUiEvent
}
