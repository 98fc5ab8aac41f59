package de.bravivan.appupdate.dalrevex.view

import androidx.lifecycle.ViewModel
import app.livedata.SingleLiveEvent
import de.bravivan.appupdate.dalrevex.domain.model.DalreVexDialogViewEvent
import de.bravivan.appupdate.dalrevex.view.model.DalreVexUiEvent
import de.bravivan.appupdate.dalrevex.view.navigation.model.DalreVexUpdateDialogNavigationEvent
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase

/**
 * View model of the unknown-permission update dialog: tracks the screen view on every resume and
 * turns the two buttons into navigation events, each delivered once.
 */
class DefaultDalreVexViewModel(private val trackEvent: TrackEventUseCase) : ViewModel() {

    val navigationEvents = SingleLiveEvent<DalreVexUpdateDialogNavigationEvent>()

    fun handleUiEvent(uiEvent: DalreVexUiEvent) {
        when (uiEvent) {
            // Resume only tracks and never navigates.
            DalreVexUiEvent.OnResume -> trackEvent(DalreVexDialogViewEvent)
            // Assigned through value, which LiveData accepts only on the main thread; the button
            // callbacks and onResume run there.
            DalreVexUiEvent.OnConfirmClicked -> navigationEvents.value = DalreVexUpdateDialogNavigationEvent.OpenPlayStore
            DalreVexUiEvent.OnDismissClicked -> navigationEvents.value = DalreVexUpdateDialogNavigationEvent.DismissDialog
        }
    }
}
