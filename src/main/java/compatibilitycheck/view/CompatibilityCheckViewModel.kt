/*
 * Defines the contract for a compatibility-check screen: state is read from a StateFlow, one-off
 * navigation and accessibility announcements come from separate flows, and user input enters
 * through one event method.
 */
package compatibilitycheck.view

import androidx.lifecycle.ViewModel
import de.bravivan.compatibilitycheck.view.model.CompatibilityCheckNavigationEvent
import de.bravivan.compatibilitycheck.view.model.CompatibilityCheckUiEvent
import de.bravivan.compatibilitycheck.view.model.CompatibilityCheckUiState
import de.bravivan.core.android.contract.accessibility.model.AccessibilityAnnouncement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class CompatibilityCheckViewModel : ViewModel() {
    /**
     * A StateFlow always holds a current value, so a newly attached screen can render at once.
     */
    abstract val uiState: StateFlow<CompatibilityCheckUiState>

    abstract val navigationEvents: Flow<CompatibilityCheckNavigationEvent>

    abstract val accessibilityAnnouncements: Flow<AccessibilityAnnouncement>

    abstract fun onUiEvent(event: CompatibilityCheckUiEvent)
}
