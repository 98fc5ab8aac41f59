/*
 * Contract for the acknowledgment screen: UI events go in through onEvent, and navigation events
 * come out on events.
 */
package app.lifestyle.di

import androidx.lifecycle.ViewModel
import app.navigation.NavEvent
import de.bravivan.ixdelin.suggestions.model.SuggestionAcknowledgmentUiEvent
import kotlinx.coroutines.flow.Flow

abstract class AcknowledgmentViewModel : ViewModel() {
    abstract val events: Flow<NavEvent>
    abstract fun onEvent(event: SuggestionAcknowledgmentUiEvent)
}
