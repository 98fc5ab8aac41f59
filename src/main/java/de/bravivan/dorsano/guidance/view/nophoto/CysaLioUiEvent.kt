/*
 * A closed set of UI events that the sheet and its dialogs send to the view model.
 */
package de.bravivan.dorsano.guidance.view.nophoto

sealed class CysaLioUiEvent {
    data object OnBackPressed : CysaLioUiEvent()

    data object LayerView : CysaLioUiEvent()

    data object ApproveClick : CysaLioUiEvent()

    data object AbortClick : CysaLioUiEvent()
}
