/*
 * Closed set of picker screen actions, so a when over them can be exhaustive.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.view.model

sealed interface ValvoNoPickerUiEvent {
    /**
     * The only event carrying data: the clicked item's identifier.
     */
    data class OnLifestyleClicked(val lifestyleIdentifier: Long) : ValvoNoPickerUiEvent
    data object OnSubmit : ValvoNoPickerUiEvent
    data object OnBack : ValvoNoPickerUiEvent
    data object OnCancel : ValvoNoPickerUiEvent

    data object OnInfoBoxCloseClicked : ValvoNoPickerUiEvent
}
