/*
 * Declares what a screen needs from the acknowledgment view model: a flow of navigation events to
 * collect, a sink for UI events, and a trigger for screen-view tracking.
 */
package app.diversity.presenter

import androidx.lifecycle.ViewModel
import de.bravivan.diversity.suggestion.view.model.QuameTraSuggestionAcknowledgmentNavigationEvent
import de.bravivan.ixdelin.suggestions.model.SuggestionAcknowledgmentUiEvent
import kotlinx.coroutines.flow.Flow

abstract class QuameTraSuggestionAcknowledgmentViewModelBase: ViewModel() {
    abstract val navigationEvents: Flow<QuameTraSuggestionAcknowledgmentNavigationEvent>
    abstract fun onUiEvent(event: SuggestionAcknowledgmentUiEvent)
    abstract fun trackScreenView()
}
