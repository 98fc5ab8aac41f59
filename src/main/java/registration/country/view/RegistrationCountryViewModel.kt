/*
 * Contract for the country step of registration: the screen sends UI events in through
 * handleUiEvent, renders from a StateFlow of state, and collects one-off navigation events from a
 * separate Flow.
 */
package registration.country.view

import androidx.lifecycle.ViewModel
import de.bravivan.authentication.registration.country.view.model.RegistrationCountryUiEvent
import de.bravivan.authentication.registration.country.view.model.RegistrationCountryUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import signup.navigation.RegistrationCountryNavigationEvent

abstract class RegistrationCountryViewModel : ViewModel() {
    abstract fun getNavigationEvents(): Flow<RegistrationCountryNavigationEvent>

    abstract fun handleUiEvent(uiEvent: RegistrationCountryUiEvent)

    abstract fun getUiState(): StateFlow<RegistrationCountryUiState>
}
