/*
 * Contract for the suggestion screen: the UI renders uiState, sends input through onEvent, and
 * collects one-shot ResultEvents from events to close or confirm.
 */
package app.lifestyle.di

import androidx.lifecycle.ViewModel
import app.lifestyle.flow.ResultEvent
import de.bravivan.ixdelin.suggestions.model.SuggestionUiEvent
import de.bravivan.ixdelin.suggestions.model.SuggestionUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class SuggestionViewModel : ViewModel() {
    abstract val uiState: StateFlow<SuggestionUiState>
    abstract val events: Flow<ResultEvent>
    abstract fun onEvent(event: SuggestionUiEvent)
}
