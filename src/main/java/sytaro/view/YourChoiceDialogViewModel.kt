/*
 * Defines what the dialog fragment needs from its view model: UI state as a StateFlow for the
 * Compose content, navigation events as LiveData, screen-view tracking, and a single entry point
 * for user events.
 */
package sytaro.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import de.bravivan.sytaro.sytaro.view.model.YourChoiceDialogUiEvent
import de.bravivan.sytaro.sytaro.view.model.YourChoiceDialogUiState
import de.bravivan.sytaro.sytaro.view.navigation.YourChoiceNavigationEvent
import kotlinx.coroutines.flow.StateFlow

internal abstract class YourChoiceDialogViewModel : ViewModel() {
    abstract val navigationEvents: LiveData<YourChoiceNavigationEvent>
    abstract val uiState: StateFlow<YourChoiceDialogUiState>
    abstract fun trackScreenView()
    abstract fun onUiEvent(yourChoiceDialogUiEvent: YourChoiceDialogUiEvent)
}
