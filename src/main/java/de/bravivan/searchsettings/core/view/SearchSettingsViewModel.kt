/*
 * Declares what the search settings screen depends on: a state stream, a stream of one-off events,
 * one handler for screen input, and a save action. It also declares a factory interface typed to
 * the concrete implementation.
 */
package de.bravivan.searchsettings.core.view

import androidx.lifecycle.ViewModel
import core.android.lifecycle.SavedStateViewModelFactory
import de.bravivan.searchsettings.core.view.model.SearchSettingsUiEvent
import de.bravivan.searchsettings.core.view.model.SearchSettingsUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import searchsettings.SearchSettingsEvent

internal abstract class SearchSettingsViewModel : ViewModel() {
    abstract val uiState: StateFlow<SearchSettingsUiState>
    abstract val uiEvents: Flow<SearchSettingsEvent>

    abstract fun onUiEvent(uiEvent: SearchSettingsUiEvent)
    /**
     * The Boolean tells the caller whether a save was started.
     */
    abstract fun onSaveClicked(): Boolean

    interface Factory : SavedStateViewModelFactory<SearchSettingsViewModelImpl>
}
