/*
 * Declares the contract the celebration screen relies on: a stream of navigation effects, a
 * current UI state, and one entry point for UI events.
 */
package celebration.paywall

import androidx.lifecycle.ViewModel
import de.bravivan.testfinishpaywall.view.model.CelebrationUiEvent
import de.bravivan.testfinishpaywall.view.model.CelebrationUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import paywall.navigation2.NavEvent

abstract class CelebrationViewModel: ViewModel() {
    abstract val effects: Flow<NavEvent>
    abstract fun onEvent(event: CelebrationUiEvent)
    abstract val uiState: StateFlow<CelebrationUiState>
}
