/*
 * User actions the screen sends upward: editing, resetting, requesting or dismissing the search;
 * selecting, opening, toggling or pausing a song; going back; and dismissing a shown message.
 */
package de.bravivan.mysong.view.model

import de.bravivan.mysong.domain.model.Song

sealed interface SelreLiaUiEvent {
    data class UpdateQuery(val query: String) : SelreLiaUiEvent
    data object ResetSearch : SelreLiaUiEvent
    data object DismissSearch : SelreLiaUiEvent
    data object RequestSearch : SelreLiaUiEvent
    data class SelectSong(val song: Song) : SelreLiaUiEvent
    data class OpenSong(val song: Song) : SelreLiaUiEvent
    data object PausePlayback : SelreLiaUiEvent
    data object NavigateBack : SelreLiaUiEvent
    data object MessageDismissed : SelreLiaUiEvent
    data class TogglePlayback(val song: Song) : SelreLiaUiEvent
}
