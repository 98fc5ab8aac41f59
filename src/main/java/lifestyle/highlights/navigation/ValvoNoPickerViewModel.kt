/*
 * Defines the picker's view-model contract: the screen renders from uiState, collects one-off
 * navigation events from effects, and sends user input back through onUiEvent.
 */
package lifestyle.highlights.navigation

import androidx.lifecycle.ViewModel
import de.bravivan.dorsano.lifestyle.highlights.selection.view.model.ValvoNoPickerUiEvent
import de.bravivan.dorsano.lifestyle.highlights.selection.view.model.ValvoNoPickerUiState
import editcontrols.ValvoNoNavigationEvent
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

abstract class ValvoNoPickerViewModel : ViewModel() {
    abstract val uiState: StateFlow<ValvoNoPickerUiState>
    abstract val effects: Flow<ValvoNoNavigationEvent>
    abstract fun onUiEvent(uiEvent: ValvoNoPickerUiEvent)
}
