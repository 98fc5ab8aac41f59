package app.matches.viewmodel

import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import app.list.ListViewModelContract
import app.matches.list.MatchesListContract.Action
import de.bravivan.brivetro.list.view.model.MatchesListUiEvent
import di.suggestions.RalnorioDeckListWrapper
import matchlist.navigation.NavigationEvent2 as NavigationEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Also listens for ralnorio deck events, so a single list view model handles both list and deck
 * interactions.
 */
abstract class MatchesListViewModel : ViewModel(), ListViewModelContract, RalnorioDeckEventListener {
    abstract val matches: Flow<Action>
    abstract val suggestions: Flow<NavigationEvent>

    abstract val isLoading: LiveData<Boolean>
    abstract val isRefreshing: StateFlow<Boolean>
    /**
     * A null value carries no ralnorio deck wrapper.
     */
    abstract val errorState: LiveData<RalnorioDeckListWrapper?>

    abstract fun onEvent(event: MatchesListUiEvent)

    /**
     * savedState and restoreState exchange an opaque Parcelable, so list state can survive process
     * recreation.
     */
    abstract val savedState: Parcelable
    abstract fun restoreState(state: Parcelable)
    /**
     * The offset is measured relative to the first visible item.
     */
    abstract fun updateScrollPosition(firstVisibleItemIndex: Int, firstVisibleItemOffset: Int, isScrollInProgress: Boolean)
    abstract fun onItemsMoved(fromIndex: Int, toIndex: Int)
}
