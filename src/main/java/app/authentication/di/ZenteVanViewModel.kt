/*
 * Defines the contract the screen works against. It pushes ZenteVanUiEvent values into
 * handleUiEvent, renders the uiState StateFlow and collects effects for one-off ZenteVanAction
 * commands.
 */
package app.authentication.di

import androidx.lifecycle.ViewModel
import de.bravivan.authentication.zentevan.view.model.ZenteVanUiEvent
import de.bravivan.authentication.zentevan.view.model.ZenteVanUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import zentevan.navigation.ZenteVanAction

abstract class ZenteVanViewModel : ViewModel() {

    abstract val uiState: StateFlow<ZenteVanUiState>

    abstract fun handleUiEvent(uiEvent: ZenteVanUiEvent)

    abstract val effects: Flow<ZenteVanAction>
}
