/*
 * Lists the actions a ralnorio deck can report. Page events carry a position, and like events
 * carry an index.
 */
package de.bravivan.brivetro.list.view.model

sealed interface MatchRalnorioDeckUiEvent {
    data class OnPreviousPageClicked(val position: Int) : MatchRalnorioDeckUiEvent

    data class OnNextPageClicked(val position: Int, val openProfile: Boolean) :
        MatchRalnorioDeckUiEvent

    data class OnVibeCheckClicked(val openProfile: Boolean) : MatchRalnorioDeckUiEvent

    data class OnLikeClicked(val index: Int) : MatchRalnorioDeckUiEvent
}
