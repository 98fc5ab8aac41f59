/*
 * Abstract contract for the login credentials info dialog's ViewModel: the view sends UI events in
 * through onUiEvent and collects navigation events from getEvents.
 */
package injection.dialog

import androidx.lifecycle.ViewModel
import de.bravivan.authentication.dialog.remember.view.model.LoginCredentialsInfoUiEvent
import kotlinx.coroutines.flow.Flow
import de.bravivan.messenger.app.login.remember.view.model.LoginCredentialsInfoNavigationEvent

abstract class LoginCredentialsInfoViewModelBase : ViewModel() {

    abstract fun getEvents(): Flow<LoginCredentialsInfoNavigationEvent>

    abstract fun onUiEvent(event: LoginCredentialsInfoUiEvent)
}
