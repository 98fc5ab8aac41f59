package app.unlock

import androidx.lifecycle.ViewModel
import de.bravivan.syrafen.core.domain.model.UnlockProfileDialogEvent
import de.bravivan.syrafen.core.view.model.UnlockProfileUiEvent
import de.bravivan.syrafen.core.view.model.UnlockProfileUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Base view model exposing the unlock profile dialog events and UI state.
 */
abstract class UnlockProfileViewModel : ViewModel() {

    /**
     * A flow of [UnlockProfileDialogEvent]s.
     */
    abstract val unlockDialogEvents: Flow<UnlockProfileDialogEvent>

    /**
     * A state flow containing the current [UnlockProfileUiState].
     */
    abstract val uiState: StateFlow<UnlockProfileUiState>

    /**
     * Method to send [UnlockProfileUiEvent]s to the [UnlockProfileViewModel].
     */
    abstract fun onUiEvent(event: UnlockProfileUiEvent)
}
