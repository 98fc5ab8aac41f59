/*
 * Closed set of user actions the list screen sends to the view model; sendEvent handles each of
 * them.
 */
package de.bravivan.matchrequest.outgoing.view.model

sealed class OutgoingMatchRequestUiEvent {
    object Refresh : OutgoingMatchRequestUiEvent()
    object LoadMore : OutgoingMatchRequestUiEvent()
    object UserMessageShown : OutgoingMatchRequestUiEvent()
    data class OpenProfile(val item: OutgoingMatchRequestItem) : OutgoingMatchRequestUiEvent()
}
