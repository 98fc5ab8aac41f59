/*
 * Lists the clicks and the view that the about-me dialog reports.
 */
package de.bravivan.dorsano.guidance.view.fewaboutmes

sealed class UiEvent {
    data object AbortClick : UiEvent()
    data object ApproveClick : UiEvent()
    data object LayerView : UiEvent()
}
