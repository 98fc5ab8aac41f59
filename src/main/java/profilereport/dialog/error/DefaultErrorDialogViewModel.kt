/*
 * Holds the error dialog's fixed state and turns its two user actions into navigation events. The
 * state is built once from the constructor message and never changes, while both dismiss and OK
 * push the same dismiss event into a channel that the hosting screen collects.
 */
package profilereport.dialog.error

import app.navigation.NavEvent
import de.bravivan.profilereport.view.dialog.error.model.ReportProfileErrorDialogUiEvent
import de.bravivan.profilereport.view.dialog.error.model.ReportProfileErrorDialogUiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class DefaultErrorDialogViewModel(private val errorMessage: String) : ErrorDialogViewModel() {

    override val uiState: StateFlow<ReportProfileErrorDialogUiState> = MutableStateFlow(createInitialState())

    /**
     * Unlimited capacity means trySend fails only once the channel is closed, and events sent
     * while nobody collects stay buffered; receiveAsFlow hands each event to a single collector.
     */
    private val uiEvents = Channel<NavEvent>(Channel.UNLIMITED)
    override val events: Flow<NavEvent> = uiEvents.receiveAsFlow()

    private fun createInitialState() = ReportProfileErrorDialogUiState(
        errorMessage = errorMessage,
    )

    private fun handleDismiss() {
        uiEvents.trySend(NavEvent.Dismiss)
    }

    private fun handleOk() {
        uiEvents.trySend(NavEvent.Dismiss)
    }

    override fun handleUiEvent(uiEvent: ReportProfileErrorDialogUiEvent) {
        when (uiEvent) {
            ReportProfileErrorDialogUiEvent.OnDismissRequest -> handleDismiss()
            ReportProfileErrorDialogUiEvent.OnOkClicked -> handleOk()
        }
    }
}
