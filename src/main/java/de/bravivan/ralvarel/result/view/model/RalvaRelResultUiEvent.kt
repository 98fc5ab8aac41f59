/*
 * A sealed set of UI events that take no arguments. Each one is a data object, so a when over them
 * can be exhaustive with no else branch.
 */
package de.bravivan.ralvarel.result.view.model

sealed interface RalvaRelResultUiEvent {
    data object OnViewCreated : RalvaRelResultUiEvent
    data object Back : RalvaRelResultUiEvent
    data object OpenUserList : RalvaRelResultUiEvent
    data object Reload : RalvaRelResultUiEvent
    data object Share : RalvaRelResultUiEvent
    data object RetryShare : RalvaRelResultUiEvent
    data object DismissOverlay : RalvaRelResultUiEvent
}
