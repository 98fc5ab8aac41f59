/*
 * Declares the screen contract: the UI renders from uiState, reacts to navigationEvents and
 * reports user actions through handleEvent.
 */
package de.bravivan.vallezo.view

import androidx.lifecycle.ViewModel
import core.android.lifecycle.ViewModelCreator
import de.bravivan.vallezo.view.model.ValleZoNavigationEvent
import de.bravivan.vallezo.view.model.ValleZoUiEvent
import de.bravivan.vallezo.view.model.ValleZoUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class ValleZoViewModel : ViewModel() {
    /**
     * As a StateFlow it always holds a current value, so a new collector gets the latest
     * ValleZoUiState at once.
     */
    abstract val uiState: StateFlow<ValleZoUiState>

    /**
     * Typed only as Flow, so callers get no current value from it, unlike uiState.
     */
    abstract val navigationEvents: Flow<ValleZoNavigationEvent>

    abstract fun handleEvent(event: ValleZoUiEvent)

    /**
     * The factory creates the concrete ValleZoViewModelImpl rather than this
     * abstract type.
     */
    interface Factory : ViewModelCreator<ValleZoViewModelImpl>
}
