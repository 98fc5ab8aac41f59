/*
 * Turns an OK click into the Closed state, which the fragment's observer forwards to the
 * navigator.
 */
package store.setters

import showroom.navigation.ShowRoomDialogState
import app.livedata.SingleLiveEvent
import de.bravivan.sytaro.showroom.view.model.ShowRoomDialogUiEvent

class ShowRoomDialogViewModelImpl : ShowRoomDialogViewModel() {
    /**
     * Typed as SingleLiveEvent rather than LiveData so that onUiEvent can assign its value.
     */
    override val uiState: SingleLiveEvent<ShowRoomDialogState> = SingleLiveEvent()
    internal override fun onUiEvent(uiEvent: ShowRoomDialogUiEvent) {
        when (uiEvent) {
            ShowRoomDialogUiEvent.OkClicked -> uiState.value = ShowRoomDialogState.Closed
        }
    }
}
