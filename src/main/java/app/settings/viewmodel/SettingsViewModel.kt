/*
 * Defines the settings screen's view model contract: screen state as a StateFlow, navigation as
 * LiveData events, and all user input routed through onEvent.
 */
package app.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import de.bravivan.settings.overview.view.model.SettingsUIEvent
import de.bravivan.settings.overview.view.model.SettingsUiState
import kotlinx.coroutines.flow.StateFlow
import navigation2.UiEvent

abstract class SettingsViewModel : ViewModel() {
    abstract val uiState: StateFlow<SettingsUiState>
    abstract val navigationEvents: LiveData<UiEvent>
    abstract fun onEvent(event: SettingsUIEvent)
}
