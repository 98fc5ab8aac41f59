/*
 * Abstract base for the lifestyle picker's ViewModel. The screen reads the current state from the
 * StateFlow and collects one-off effects, each of which receives a LifestyleNavigator. User
 * actions come back in through onUiEvent.
 */
package lifestyle

import androidx.lifecycle.ViewModel
import app.callback.ValueSink
import app.lifestyle.navigation.LifestyleNavigator
import de.bravivan.dorsano.lifestyle.editstack.view.model.LifestylePickerUiEvent
import de.bravivan.dorsano.lifestyle.editstack.view.model.LifestylePickerUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class LifestylePickerViewModel : ViewModel() {
    abstract val uiState: StateFlow<LifestylePickerUiState>
    abstract val effects: Flow<ValueSink<LifestyleNavigator>>
    abstract fun onUiEvent(uiEvent: LifestylePickerUiEvent)
}
