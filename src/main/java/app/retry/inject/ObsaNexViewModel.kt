/*
 * Declares what a screen observes and calls: one-shot view events, a purchase loading state, and
 * one entry point for UI events.
 */
package app.retry.inject

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.core.placeholder.PurchaseState
import app.ui.event.UiEvent
import app.ui.event.ViewEvent
import kotlinx.coroutines.flow.StateFlow

abstract class ObsaNexViewModel : ViewModel() {

    abstract val viewState: LiveData<ViewEvent>
    abstract val loadingState: StateFlow<PurchaseState>
    abstract fun onEvent(event: UiEvent)

}
