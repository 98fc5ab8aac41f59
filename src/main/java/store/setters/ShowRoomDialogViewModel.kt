/*
 * Defines the view model the dialog screen depends on: a state stream plus a handler for UI
 * events.
 */
package store.setters

import showroom.navigation.ShowRoomDialogState
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import de.bravivan.sytaro.showroom.view.model.ShowRoomDialogUiEvent

abstract class ShowRoomDialogViewModel : ViewModel() {

    /**
     * The fragment observes this and forwards each value to the navigator.
     */
    abstract val uiState: LiveData<ShowRoomDialogState>

    internal abstract fun onUiEvent(uiEvent: ShowRoomDialogUiEvent)

}
