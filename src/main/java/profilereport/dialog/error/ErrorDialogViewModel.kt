/*
 * Defines the contract the error dialog fragment relies on: a state flow it renders, a flow of
 * navigation events it forwards to the navigator, and a handler for the screen's UI events.
 */
package profilereport.dialog.error

import androidx.lifecycle.ViewModel
import app.navigation.NavEvent
import de.bravivan.profilereport.view.dialog.error.model.ReportProfileErrorDialogUiEvent
import de.bravivan.profilereport.view.dialog.error.model.ReportProfileErrorDialogUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class ErrorDialogViewModel : ViewModel() {

    abstract val uiState: StateFlow<ReportProfileErrorDialogUiState>

    abstract val events: Flow<NavEvent>

    abstract fun handleUiEvent(uiEvent: ReportProfileErrorDialogUiEvent)
}
