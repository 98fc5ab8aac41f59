package de.bravivan.brivetro.sortingoptions.view

import androidx.lifecycle.ViewModel
import core.android.lifecycle.ViewModelCreator
import de.bravivan.brivetro.sortingoptions.view.model.SortOptionsUiEvent
import de.bravivan.brivetro.sortingoptions.view.model.SortOptionsUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import sortoptions.SortOptionsDialogHandler.SortOptionsDialogAction

/**
 * The sort options dialog's view model: the dialog's state, the actions the host must carry out
 * (dismiss, paywall, upgrade and app update dialogs) and the dialog's UI events.
 */
abstract class SortOptionsViewModel : ViewModel() {

    /**
     * One-off actions the host carries out; they are not part of the rendered state.
     */
    abstract val navigationEvents: Flow<SortOptionsDialogAction>

    /**
     * As a StateFlow it always holds a value, and a new collector gets the latest state first.
     */
    abstract val uiState: StateFlow<SortOptionsUiState>

    abstract fun onEvent(event: SortOptionsUiEvent)

    /**
     * The handler the dialog's composables call; passes the event on to [onEvent].
     */
    fun handleUiEvent(event: SortOptionsUiEvent) {
        onEvent(event)
    }

    /**
     * Creates a new view model each call; SortOptionsPresenterFactory builds it from the graph's
     * use cases.
     */
    interface Factory : ViewModelCreator<SortOptionsViewModel>
}
