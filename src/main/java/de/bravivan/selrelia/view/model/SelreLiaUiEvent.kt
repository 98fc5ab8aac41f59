/*
 * Lists the user actions the screen can report: going back, controlling the search, editing the
 * query, selecting or opening a song, and dismissing a message.
 */
package de.bravivan.selrelia.view.model

import de.bravivan.mysong.contract.domain.model.Song

sealed interface SelreLiaUiEvent {
    data object NavigateBack : SelreLiaUiEvent
    data object RequestSearch : SelreLiaUiEvent
    data object ResetSearch : SelreLiaUiEvent
    data object DismissSearch : SelreLiaUiEvent

    data class UpdateQuery(val query: String) : SelreLiaUiEvent

    data class SelectSong(val song: Song) : SelreLiaUiEvent

    /**
     * Carries the same Song payload as SelectSong; only the event type tells the two actions
     * apart.
     */
    data class OpenSong(val song: Song) : SelreLiaUiEvent

    data object MessageDismissed : SelreLiaUiEvent
}
