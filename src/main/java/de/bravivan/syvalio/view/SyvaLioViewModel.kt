package de.bravivan.syvalio.view

import androidx.lifecycle.ViewModel
import de.bravivan.syvalio.view.model.SyvaLioNavigationEvent
import de.bravivan.syvalio.view.model.SyvaLioUiEvent
import de.bravivan.syvalio.view.model.SyvaLioUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Screen contract for the registration featured profiles: state is read from uiState, one-off
 * navigation comes from navigationEvents, and every user action goes in through onUiEvent.
 */
abstract class SyvaLioViewModel : ViewModel() {
    /**
     * A StateFlow, so a new collector gets the latest state at once.
     */
    abstract val uiState: StateFlow<SyvaLioUiState>

    abstract val navigationEvents: Flow<SyvaLioNavigationEvent>

    /**
     * The single entry for user actions; the screen calls nothing else to change state.
     */
    abstract fun onUiEvent(event: SyvaLioUiEvent)

    /**
     * Creates the concrete SyvaLioViewModelImpl rather than this abstract type.
     */
    interface SyvaLioViewModelFactory {
        fun create(): SyvaLioViewModelImpl
    }
}
