/*
 * Drives a song search-and-select screen by merging four state sources into one UI state and
 * routing UI events to private handlers that change those sources. Query edits go into
 * searchState, which feeds a debounced search; the latest result is combined with the overlay and
 * selection state through the mapper. Selecting a song runs the use case in a coroutine. On
 * success it announces, tracks, marks the song selected and navigates back after a pause; on error
 * it clears the selection and shows an error overlay. Navigation and accessibility events leave
 * through unbounded channels.
 */
package app.di.selrelia

import androidx.lifecycle.viewModelScope
import app.flow.ControlFlows
import app.resources.ids4.StringIds
import app.norverio.ui.SelreLiaUiStateMapper
import de.bravivan.contract.selrelia.domain.SelectMySongUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.android.contract.accessibility.model.AccessibilityAnnouncement
import de.bravivan.core.models.Result
import de.bravivan.mysong.contract.domain.model.Song
import de.bravivan.selrelia.domain.SearchForSongsUseCase
import de.bravivan.selrelia.domain.model.SearchResult
import de.bravivan.selrelia.domain.model.tracking.SongSavedTrackingEvent
import de.bravivan.selrelia.view.model.ContentState
import de.bravivan.selrelia.view.model.SelreLiaNavigationEvent
import de.bravivan.selrelia.view.model.SelreLiaOverlayUiState
import de.bravivan.selrelia.view.model.SelreLiaUiEvent
import de.bravivan.selrelia.view.model.SelreLiaUiState
import de.bravivan.selrelia.view.model.SearchState
import de.bravivan.selrelia.view.model.SongSelection
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SelreLiaViewModelImpl(
    private val searchForSongs: SearchForSongsUseCase,
    private val selectMySong: SelectMySongUseCase,
    private val uiStateFactory: SelreLiaUiStateMapper,
    private val trackEvent: TrackEventUseCase,
    private val translator: Translator,
    private val dispatcherProvider: ControlFlows,
) : SelreLiaViewModel() {

    /**
     * Unlimited capacity means send never suspends for lack of room. receiveAsFlow hands each
     * announcement to only one collector.
     */
    private val accessibilityChannel = Channel<AccessibilityAnnouncement>(Channel.UNLIMITED)
    override val accessibilityAnnouncements = accessibilityChannel.receiveAsFlow()

    private val navigationChannel = Channel<SelreLiaNavigationEvent>(Channel.UNLIMITED)
    override val navigationEvents = navigationChannel.receiveAsFlow()

    private val searchState = MutableStateFlow(SearchState())

    private val songSelectionState = MutableStateFlow<SongSelection>(SongSelection.NothingSelected)

    /**
     * Only query changes start a search, so toggling isActive alone does not. With the 280 ms
     * debounce, typing "a" then "ab" within that window searches only "ab". flatMapLatest cancels
     * a running search when a newer query arrives.
     */
    private val results: Flow<SearchResult> = searchState.map { it.query }
        .distinctUntilChanged()
        .debounce(280L)
        .flatMapLatest { query ->
            searchForSongs(
                query = query,
            )
        }
        .onStart {
            // combine emits nothing until every source has emitted, so this Initial value lets the
            // UI state appear before the first debounced search finishes.
            emit(SearchResult.Initial)
        }

    private val showMessage = MutableStateFlow<SelreLiaOverlayUiState>(SelreLiaOverlayUiState.NoOverlay)

    /**
     * The upstream runs on the progressFlow dispatcher. It keeps running for 5 s after the last
     * subscriber leaves, so a brief gap in collection does not restart the search.
     */
    override val uiState: StateFlow<SelreLiaUiState> = combine(
        searchState,
        results,
        showMessage,
        songSelectionState,
    ) { searchState, searchResult, overlay, songSelection ->
        uiStateFactory.createUiState(searchState, searchResult, overlay, songSelection)
    }
        .flowOn(dispatcherProvider.progressFlow())
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = SelreLiaUiState(
                searchState = SearchState(),
                contentState = ContentState.Initial,
                SelreLiaOverlayUiState.NoOverlay,
            ),
        )

    private fun navigateBack() {
        navigationChannel.trySend(SelreLiaNavigationEvent.NavigateBack)
    }

    /**
     * Clearing the selection also ends the in-progress state set by selectSong.
     */
    private fun resetSelectionAndShowMessage() {
        songSelectionState.update { SongSelection.NothingSelected }
        showMessage.update { SelreLiaOverlayUiState.Message(StringIds.songSelectionError) }
    }

    /**
     * The 300 ms delay comes after the Selected state is set, so that state reaches uiState
     * subscribers before NavigateBack is queued.
     */
    private suspend fun onSelectSongSuccess(song: Song) {
        accessibilityChannel.send(AccessibilityAnnouncement(translator.getTranslation(StringIds.songSavedAnnouncement)))
        trackEvent(SongSavedTrackingEvent(song.id))
        songSelectionState.update { SongSelection.Selected(song.id) }
        delay(300)
        navigateBack()
    }

    private fun openSongUrl(song: Song) {
        // The URL comes from a translated template filled with the song id.
        val songUrl = translator.getTranslation(StringIds.songUrl, song.id)
        navigationChannel.trySend(SelreLiaNavigationEvent.OpenUrl(url = songUrl))
    }

    private fun requestSearch() {
        searchState.update {
            it.copy(isActive = true)
        }
    }

    /**
     * SelectionInProgress is set before the use case runs. Each call launches its own coroutine,
     * so repeated taps can overlap, and the last one to finish decides the final selection state.
     */
    private fun selectSong(song: Song) {
        viewModelScope.launch(dispatcherProvider.playbackFlow()) {
            songSelectionState.update { SongSelection.SelectionInProgress(song.id) }

            when (selectMySong(songId = song.id)) {
                is Result.Success -> {
                    onSelectSongSuccess(song)
                }
                is Result.Error -> {
                    resetSelectionAndShowMessage()
                }
            }
        }
    }

    private fun updateQuery(query: String) {
        searchState.update {
            it.copy(query = query)
        }
    }

    /**
     * DismissSearch clears the query and deactivates search, while ResetSearch only empties the
     * query and keeps isActive unchanged.
     */
    private fun clearQuery() {
        searchState.update {
            it.copy(isActive = false, query = "")
        }
    }

    private fun dismissMessage() {
        showMessage.update { SelreLiaOverlayUiState.NoOverlay }
    }

    /**
     * The when covers each event branch and maps it to one handler, and the handlers return
     * without waiting for any work they start.
     */
    override fun onUiEvent(event: SelreLiaUiEvent) = when (event) {
        is SelreLiaUiEvent.NavigateBack -> navigateBack()
        is SelreLiaUiEvent.RequestSearch -> requestSearch()
        is SelreLiaUiEvent.DismissSearch -> clearQuery()
        is SelreLiaUiEvent.ResetSearch -> updateQuery("")
        is SelreLiaUiEvent.UpdateQuery -> updateQuery(event.query)
        is SelreLiaUiEvent.SelectSong -> selectSong(event.song)
        is SelreLiaUiEvent.MessageDismissed -> dismissMessage()
        is SelreLiaUiEvent.OpenSong -> openSongUrl(event.song)
    }
}
