/*
 * View-model contract for the entry screen: effects go out through uiState, and UI events come in
 * through onUiEvent.
 */
package dalvorix

import androidx.lifecycle.ViewModel
import de.bravivan.syvalio.view.model.SyvaLioEntryUiEvent
import kotlinx.coroutines.flow.Flow
import syvalio.navigation.SyvaLioEntryEffect

abstract class SyvaLioEntryViewModel : ViewModel() {
    abstract val uiState: Flow<SyvaLioEntryEffect>
    abstract fun onUiEvent(uiEvent: SyvaLioEntryUiEvent)
}
