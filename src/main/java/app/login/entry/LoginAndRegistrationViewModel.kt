/*
 * Defines the login and registration screen's view model contract: UI events enter through
 * onUiEvent, one-off actions leave as a Flow, and lifecycle and theme callbacks are forwarded in.
 */
package app.login.entry

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import de.bravivan.core.android.model.SystemTheme
import de.bravivan.messenger.app.login.entry.view.model.LoginAndRegistrationUiEvent
import kotlinx.coroutines.flow.Flow
import legaldocument.menu.MenuEventMarker

abstract class LoginAndRegistrationViewModel : ViewModel(), SelectedCountryProvider {

    abstract val navigationEvents: LiveData<Unit>

    abstract val actions: Flow<MenuEventMarker>

    abstract fun onUiEvent(uiEvent: LoginAndRegistrationUiEvent)

    abstract val isSubscriptionCancelled: Boolean

    abstract fun onResume()
    abstract fun onSystemThemeChanged(systemTheme: SystemTheme)
}
