/*
 * Combines the search state, the latest search result, the overlay state and the current song
 * selection into one screen state. Only a successful result is expanded into one row per song.
 * Initial, loading and error results map straight to the matching content state. Each row's select
 * button depends on the selection, so the same result list renders differently while a pick is
 * pending and after it is done.
 */
package app.norverio.ui

import de.bravivan.selrelia.domain.model.SearchResult
import de.bravivan.selrelia.view.model.ContentState
import de.bravivan.selrelia.view.model.SelreLiaOverlayUiState
import de.bravivan.selrelia.view.model.SelreLiaUiState
import de.bravivan.selrelia.view.model.SearchState
import de.bravivan.selrelia.view.model.SelectButtonState
import de.bravivan.selrelia.view.model.SongSearchResult
import de.bravivan.selrelia.view.model.SongSelection

class SelreLiaUiStateMapper {

    fun createUiState(
        searchState: SearchState,
        result: SearchResult,
        overlayUiState: SelreLiaOverlayUiState,
        songSelection: SongSelection
    ): SelreLiaUiState {

        return SelreLiaUiState(
            searchState = searchState,
            contentState = when (result) {
                is SearchResult.Initial -> ContentState.Initial
                is SearchResult.Loading -> ContentState.Loading
                is SearchResult.Success -> result.buildResultContent(songSelection)
                is SearchResult.Error -> ContentState.Error
            },
            overlayUiState = overlayUiState,
        )
    }

    /**
     * Maps every found song to a row and copies originalQuery into the result content next to the
     * items. With nothing selected, every button is enabled, unselected and idle.
     */
    private fun SearchResult.Success.buildResultContent(selection: SongSelection): ContentState.Result =
        ContentState.Result(
            items = items.map { song ->
                SongSearchResult(
                    song = song,
                    selectButtonState = when (selection) {
                        is SongSelection.NothingSelected -> SelectButtonState(
                            enabled = true,
                            selected = false,
                            loading = false
                        )

                        is SongSelection.SelectionInProgress -> (selection.songId == song.id).let {
                            // While a selection is in progress, only the chosen song's button is
                            // enabled and loading. For example, with song 7 pending, song 7 gets
                            // enabled and loading true, and every other song gets both false, so
                            // their buttons are disabled.
                            SelectButtonState(
                                enabled = it,
                                selected = false,
                                loading = it
                            )
                        }

                        is SongSelection.Selected -> (selection.songId == song.id).let {
                            // Once a song is selected, only its button is enabled and marked
                            // selected. All the others are disabled, and no button shows loading.
                            SelectButtonState(
                                enabled = it,
                                selected = it,
                                loading = false
                            )
                        }
                    }
                )
            },
            query = originalQuery
        )
}
