/*
 * Exposes the button's state as uiState and its navigation requests as navigationEvents, and
 * accepts ValleZoEvent input through onUiEvent. The nested ViewModelContract ties its creation to
 * ValleZoButtonViewModelImpl.
 */
package app.evretra

import androidx.lifecycle.ViewModel
import app.dialog.navigation.MatchListNavigator
import core.android.lifecycle.ViewModelCreator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class ValleZoViewModel : ViewModel() {

    abstract val uiState: StateFlow<ValleZoButtonUiState>

    abstract val navigationEvents: Flow<MatchListNavigator.Action>

    abstract fun onUiEvent(event: ValleZoEvent)

    interface ViewModelContract : ViewModelCreator<ValleZoButtonViewModelImpl>
}
