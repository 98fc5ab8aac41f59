/*
 * Sets out what the user-intent screen talks to: the view sends events into handleUiEvent, renders
 * from the uiState StateFlow, and collects navigationEvents for one-off screen changes.
 */
package userintent

import androidx.lifecycle.ViewModel
import de.bravivan.authentication.registration.userintent.view.model.RegistrationUserIntentUiEvent
import de.bravivan.authentication.registration.userintent.view.model.RegistrationUserIntentUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import navigation.dispatch.RegistrationUserIntentNavigation

abstract class RegistrationUserIntentViewModel : ViewModel() {

    abstract fun handleUiEvent(event: RegistrationUserIntentUiEvent)

    abstract val uiState: StateFlow<RegistrationUserIntentUiState>
    abstract val navigationEvents: Flow<RegistrationUserIntentNavigation>
}
