/*
 * Connects MessagingViewModel to the composable UI by collecting its state and one-shot user
 * events as Compose state. It acts on a pending event, then renders MessagingContent inside the
 * DLS theme with the view model's handleUiEvent as the single event sink.
 */
package messaging.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalFocusManager
import app.messaging.viewmodel2.MessagingViewModel
import app.ui.theme.ProvideDlsTheme
import app.util.CommonUtils
import de.bravivan.messaging.base.view.model.MessagingUiEvent
import de.bravivan.messaging.base.view.model.UserEvent

@Composable
fun MessagingScreen(viewModel: MessagingViewModel) {
    val uiState by viewModel.uiState.collectAsState()
    // Reading the value during composition subscribes this composable, so each newly emitted user
    // event triggers a recomposition.
    val userEvent = viewModel.userEvents.collectAsState().value

    when (userEvent) {
        UserEvent.ClearFocus -> {
            LocalFocusManager.current.clearFocus()
            // Report the one-shot event as consumed
            viewModel.handleUiEvent(MessagingUiEvent.UserEventHandled)
        }
        UserEvent.None -> CommonUtils.noOp()
    }

    ProvideDlsTheme {
        MessagingContent(
            uiState = uiState,
            uiEventHandler = viewModel::handleUiEvent
        )
    }
}
