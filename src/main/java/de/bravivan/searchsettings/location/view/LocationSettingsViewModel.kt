package de.bravivan.searchsettings.location.view

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import de.bravivan.searchsettings.location.view.model.LocationSettingsUiEvent
import de.bravivan.searchsettings.location.view.model.LocationSettingsUiState
import de.bravivan.searchsettings.location.view.model.UserMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import settings.location.SettingsEvent

/**
 * Contract of the location search settings screen: the state it shows, the messages and
 * navigation it asks for, and the user input it takes.
 */
abstract class LocationSettingsViewModel : ViewModel() {
    /**
     * A StateFlow, so the screen always has a current state to draw, also right after re-creation.
     */
    abstract val uiState: StateFlow<LocationSettingsUiState>
    /**
     * A StateFlow holds the last message, so a new collector gets it again on subscription.
     */
    abstract val userMessages: StateFlow<UserMessage>
    /**
     * A plain Flow; the fragment collects it only while the view is started.
     */
    abstract val navigationEvents: Flow<SettingsEvent>

    /**
     * The user leaves the screen; the view model decides whether a search result goes back.
     */
    abstract fun dismiss()

    /**
     * Takes every screen input except leaving, which goes through dismiss.
     */
    abstract fun onEvent(uiEvent: LocationSettingsUiEvent)

    /**
     * Builds the view model for one screen, on that screen's saved state.
     */
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): LocationSettingsViewModel
    }
}
