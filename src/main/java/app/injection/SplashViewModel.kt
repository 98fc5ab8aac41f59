/*
 * Abstract contract for the splash screen: the UI pushes events in through onUiEvent and collects
 * destinations from navigationEvents.
 */
package app.injection

import androidx.lifecycle.ViewModel
import de.bravivan.messenger.splash.view.model.SplashUiEvent
import kotlinx.coroutines.flow.Flow

abstract class SplashViewModel : ViewModel() {
    abstract val navigationEvents: Flow<SplashNavigationEvent>
    abstract fun onUiEvent(event: SplashUiEvent)
}
