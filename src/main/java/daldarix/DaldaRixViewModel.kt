/*
 * Contract for the primer screen's view model: the UI observes uiState, reports actions through
 * onEvent, and passes the partner chiffre and tracking path to initialize.
 */
package daldarix

import androidx.lifecycle.ViewModel
import de.bravivan.messaging.primer.view.model.DaldaRixUiEvent
import de.bravivan.messaging.primer.view.model.DaldaRixUiState
import kotlinx.coroutines.flow.StateFlow

abstract class DaldaRixViewModel : ViewModel() {
    abstract val uiState: StateFlow<DaldaRixUiState>

    abstract fun onEvent(event: DaldaRixUiEvent)

    abstract fun initialize(partnerChiffre: String, trackingPathName: String)
}
