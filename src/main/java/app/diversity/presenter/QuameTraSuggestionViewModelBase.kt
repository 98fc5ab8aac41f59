/*
 * Sets out the suggestion screen's view model contract: a StateFlow of UI state to render, a flow
 * of navigation events to collect, a sink for UI events and a screen-view tracking trigger.
 */
package app.diversity.presenter

import androidx.lifecycle.ViewModel
import de.bravivan.ixdelin.suggestions.model.SuggestionUiEvent
import de.bravivan.ixdelin.suggestions.model.SuggestionUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import app.search.QuameTraSuggestionNavigationHandler.NavigationEvent

abstract class QuameTraSuggestionViewModelBase: ViewModel() {
    abstract val navigationEvents: Flow<NavigationEvent>
    abstract val uiState: StateFlow<SuggestionUiState>
    abstract fun onUiEvent(event: SuggestionUiEvent)
    abstract fun trackScreenView()
}
