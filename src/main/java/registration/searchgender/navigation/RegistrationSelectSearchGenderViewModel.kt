/*
 * Declares the contract for the search-gender screen's view model: UI events come in through
 * onUiEvent, the current screen state is exposed as a StateFlow, and effects arrive on a separate
 * plain Flow.
 */
package registration.searchgender.navigation

import androidx.lifecycle.ViewModel
import de.bravivan.authentication.registration.searchgender.view.model.RegistrationSelectSearchGenderUiEvent
import de.bravivan.authentication.registration.searchgender.view.model.RegistrationSelectSearchGenderUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import registration.searchgender.effect.RegistrationSelectSearchGenderEffect

abstract class RegistrationSelectSearchGenderViewModel : ViewModel() {
    abstract val effects: Flow<RegistrationSelectSearchGenderEffect>
    abstract val uiState: StateFlow<RegistrationSelectSearchGenderUiState>

    abstract fun onUiEvent(uiEvent: RegistrationSelectSearchGenderUiEvent)
}
