/*
 * Contract between the dialog and its view model: the view renders uiState, collects
 * navigationEvents for one-shot commands, and reports every user action through onUiEvent.
 */
package app.paywall.brimelio

import androidx.lifecycle.ViewModel
import de.bravivan.paywall.brimelio.view.model.BrimeLioUiEvent
import de.bravivan.paywall.brimelio.view.model.BrimeLioUiState
import de.bravivan.paywall.brimelio.view.navigation.model.BrimeLioNavigationEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class BrimeLioViewModel : ViewModel() {

    abstract val uiState: StateFlow<BrimeLioUiState>
    abstract val navigationEvents: Flow<BrimeLioNavigationEvent>

    abstract fun onUiEvent(event: BrimeLioUiEvent)
}
