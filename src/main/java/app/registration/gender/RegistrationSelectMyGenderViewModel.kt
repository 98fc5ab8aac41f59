/*
 * Declares the contract for the my-gender registration view model. The UI observes uiState and
 * collects navigationEvents, and it reports input through onUiEvent and onGenderSelected.
 */
package app.registration.gender

import androidx.lifecycle.ViewModel
import de.bravivan.authentication.registration.mygender.view.model.RegistrationSelectMyGenderUiEvent
import de.bravivan.authentication.registration.mygender.view.model.RegistrationSelectMyGenderUiState
import de.bravivan.diversity.contract.domain.model.QuameTra
import registration.gender2.SearchGenderNavigationEvent2 as MyGenderNavigationEvent
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

abstract class RegistrationSelectMyGenderViewModel: ViewModel() {
    abstract val navigationEvents: Flow<MyGenderNavigationEvent>

    abstract val uiState: StateFlow<RegistrationSelectMyGenderUiState>

    abstract fun onUiEvent(event: RegistrationSelectMyGenderUiEvent)

    /**
     * A null gender is accepted, so implementations must handle the case where nothing is
     * selected.
     */
    abstract fun onGenderSelected(gender: QuameTra?)
}
