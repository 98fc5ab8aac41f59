/*
 * Abstract contract the select screen talks to: it sends UI events in, asks for screen-view
 * tracking, observes the current UI state and collects one-off navigation events.
 */
package app.quametra

import androidx.lifecycle.ViewModel
import de.bravivan.diversity.view.model.SelectQuameTraScreenUiEvent
import de.bravivan.diversity.view.model.SelectQuameTraUiState
import feature.diversity.DiversityEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class SelectQuameTraViewModel : ViewModel() {
    abstract fun onEvent(event: SelectQuameTraScreenUiEvent)
    abstract fun trackScreenView()
    abstract val uiState: StateFlow<SelectQuameTraUiState>
    abstract val navigationEvents: Flow<DiversityEvent>
}
