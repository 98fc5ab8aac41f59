/*
 * Declares the login screen's view model contract: a StateFlow of UI state, a flow of navigation
 * events and a single handler that takes every UI event.
 */
package auth.login.navigation

import androidx.lifecycle.ViewModel
import de.bravivan.authentication.login.email.view.model.LoginUiEvent
import de.bravivan.authentication.login.email.view.model.LoginUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import loginui.LoginNavigationEvent

abstract class LoginViewModelBase : ViewModel() {
    abstract val uiState: StateFlow<LoginUiState>
    abstract val navigationEvents: Flow<LoginNavigationEvent>
    abstract fun handleUiEvent(event: LoginUiEvent)
}
