/*
 * Defines what the consents screen observes and sends: one-off navigation events, the current UI
 * state as a StateFlow, and UI events passed in through onUiEvent.
 */
package consents.inject

import androidx.lifecycle.ViewModel
import de.bravivan.impl.consents.view.model.ConsentUiEvent
import de.bravivan.impl.consents.view.model.ConsentUiState
import de.bravivan.impl.consents.view.model.ConsentsNavigationEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class ConsentsViewModel : ViewModel() {
    abstract val navigationEvents: Flow<ConsentsNavigationEvent>

    abstract val uiState: StateFlow<ConsentUiState>

    abstract fun onUiEvent(event: ConsentUiEvent)
}
