package authentication.dialog.help

import androidx.lifecycle.ViewModel
import de.bravivan.authentication.dialog.help.view.model.DeviceVerificationHelpDialogUiEvent
import de.bravivan.authentication.dialog.help.view.model.DeviceVerificationHelpDialogUiState
import app.dialog.events.DialogEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Provides [uiState] and [effects] for the help dialog and
 * handles the user's UI events
 */
abstract class DeviceVerificationHelpDialogViewModel : ViewModel() {
    /**
     * Current dialog state; always holds a value, starting from the initial state.
     */
    abstract val uiState: StateFlow<DeviceVerificationHelpDialogUiState>
    /**
     * One-off events such as dismiss or navigation, not replayed like uiState.
     */
    abstract val effects: Flow<DialogEvent>
    abstract fun handleUiEvent(uiEvent: DeviceVerificationHelpDialogUiEvent)
}
