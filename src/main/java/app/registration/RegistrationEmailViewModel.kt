/*
 * Contract for the registration email screen's view model: navigation events arrive as a Flow, the
 * current UI state as a StateFlow, and all UI events enter through handleUiEvent.
 */
package app.registration

import authentication.navigation.RegistrationNavigationEvent
import androidx.lifecycle.ViewModel
import de.bravivan.authentication.registration.email.view.model.RegistrationUiEvent
import de.bravivan.authentication.registration.email.view.model.RegistrationUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class RegistrationEmailViewModel : ViewModel() {
    abstract val navEvents: Flow<RegistrationNavigationEvent>
    abstract val uiState: StateFlow<RegistrationUiState>
    abstract fun handleUiEvent(uiEvent: RegistrationUiEvent)
}
