/*
 * Defines the show room view model: state is exposed through a StateFlow, one-shot Events go
 * through a SingleLiveEvent, and UI input arrives through onEvent.
 */
package paywall.showroom.injection

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow
import app.livedata.SingleLiveEvent
import showroom.event.Events
import showroom.event.ShowRoomUiEvent
import showroom.state.ShowRoomUiState

abstract class ShowRoomViewModel : ViewModel() {
    abstract val uiState: StateFlow<ShowRoomUiState>
    val events = SingleLiveEvent<Events>()

    abstract fun onEvent(uiEvent: ShowRoomUiEvent)
    abstract fun trackScreenView()
}
