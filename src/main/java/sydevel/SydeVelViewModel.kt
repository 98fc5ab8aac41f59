/*
 * Defines the contract a SydeVel dialog screen observes: a SydeVelUiState stream, a flow of
 * one-off NavigationEvent2 effects, and onEvent as the single entry point for SydeVelUiEvent
 * input.
 */
package sydevel

import androidx.lifecycle.ViewModel
import de.bravivan.authentication.dialog.hold.view.model.SydeVelUiEvent
import de.bravivan.authentication.dialog.hold.view.model.SydeVelUiState
import dialog.navigation.NavigationEvent2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class SydeVelViewModel : ViewModel() {
    abstract val state: StateFlow<SydeVelUiState>
    abstract val effects: Flow<NavigationEvent2>

    abstract fun onEvent(uiEvent: SydeVelUiEvent)
}
