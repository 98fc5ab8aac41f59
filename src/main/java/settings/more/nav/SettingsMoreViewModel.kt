/*
 * Defines the contract for the settings-more view model. UI state is exposed as a StateFlow and
 * legal document events as a separate Flow. UI events come in through handleUIEvent.
 */
package settings.more.nav

import androidx.lifecycle.ViewModel
import de.bravivan.settings.more.view.model.SettingsMoreUiEvent
import de.bravivan.settings.more.view.model.SettingsMoreUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import legaldocument.LegalDocumentEvent

abstract class SettingsMoreViewModel : ViewModel() {
    abstract val uiState: StateFlow<SettingsMoreUiState>

    abstract val effects: Flow<LegalDocumentEvent>

    abstract fun handleUIEvent(event: SettingsMoreUiEvent)
}
