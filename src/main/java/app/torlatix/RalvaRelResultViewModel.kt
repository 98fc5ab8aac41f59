/*
 * Declares what a result-screen view model must offer: an observable UI state, a separate flow of
 * navigation events, and one entry point through which the screen reports its UI events.
 */
package app.torlatix

import androidx.lifecycle.ViewModel
import de.bravivan.ralvarel.result.view.model.RalvaRelResultNavigationEvent
import de.bravivan.ralvarel.result.view.model.RalvaRelResultUiEvent
import de.bravivan.ralvarel.result.view.model.RalvaRelResultUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class RalvaRelResultViewModel : ViewModel() {
    abstract val uiState: StateFlow<RalvaRelResultUiState>
    abstract val navigationEvents: Flow<RalvaRelResultNavigationEvent>
    abstract fun handleUiEvent(uiEvent: RalvaRelResultUiEvent)
}
