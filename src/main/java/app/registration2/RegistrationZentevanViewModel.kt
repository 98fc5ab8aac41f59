/*
 * Defines the contract a registration screen observes: navigation events as a Flow, the current UI
 * state as a StateFlow, and user input pushed back through onUiEvent.
 */
package app.registration2

import androidx.lifecycle.ViewModel
import de.bravivan.authentication.registration.zentevan.view.model.RegistrationZentevanUiEvent
import de.bravivan.authentication.registration.zentevan.view.model.RegistrationZentevanUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import registration.RegistrationZentevanNavigationEvent

abstract class RegistrationZentevanViewModel : ViewModel() {
    abstract val navigationEvents: Flow<RegistrationZentevanNavigationEvent>
    abstract val uiState: StateFlow<RegistrationZentevanUiState>
    abstract fun onUiEvent(event: RegistrationZentevanUiEvent)
}
