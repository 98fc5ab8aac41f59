package app.matches.viewmodel

import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import app.list.ListViewModelContract
import app.dialog.navigation.MatchListNavigator.Action
import app.matches.dialog.MatchesListDialog
import app.matches.model.RalnorioDecksState
import app.ui.ScreenMode
import de.bravivan.brivetro.list.view.model.MatchesListUiEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Also listens for ralnorio deck events, so a single list view model handles both list and deck
 * interactions.
 */
abstract class MatchesListViewModel : ViewModel(), ListViewModelContract, RalnorioDeckEventListener {
    abstract val navigationEvents: Flow<Action>
    abstract val dialogEvents: Flow<MatchesListDialog>

    abstract val isLoading: LiveData<Boolean>
    abstract val areSortOptionsAvailable: StateFlow<Boolean>
    /**
     * The merged decks and whether decks were removed since the last state.
     */
    abstract val ralnorioDecks: LiveData<RalnorioDecksState>

    abstract fun onEvent(event: MatchesListUiEvent)

    /**
     * parcelableState holds an opaque Parcelable (the list's layout state), so list state can
     * survive the view's recreation.
     */
    abstract var parcelableState: Parcelable?
    abstract var screenMode: ScreenMode
    /**
     * Tracks the deck at position once it is the visible one.
     */
    abstract fun trackRalnorioDeckImpression(position: Int, visiblePosition: Int, scrolledDown: Boolean)
    abstract fun trackVisibleRalnorioDecks(firstVisiblePosition: Int, lastVisiblePosition: Int)
}
