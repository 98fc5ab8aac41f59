/*
 * Renders the location settings screen from a LocationSettingsViewModel. It collects the view
 * model's UI state and pending user message, shows that message in a snackbar and reports back
 * through onEvent. It draws the toolbar and content inside a themed Scaffold. The view model holds
 * all state; this composable only reads its flows and forwards events, with navigate-up going to
 * dismiss.
 */
package searchsettings.location.compose

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.theme.ProvideDlsTheme
import widgets.DlsSnackbar
import app.navigation5.SecondLevelToolbar
import app.resources.ids3.StringIds
import app.util.CommonUtils
import de.bravivan.searchsettings.location.view.LocationSettingsViewModel
import de.bravivan.searchsettings.location.view.model.LocationSettingsUiEvent
import de.bravivan.searchsettings.location.view.model.LocationSettingsUiState
import de.bravivan.searchsettings.location.view.model.UserMessage

/**
 * The snackbarHostState defaults to a remembered instance, so a caller can pass its own to observe
 * or drive the snackbars.
 */
@Composable
fun LocationSettingsScreen(
    viewModel: LocationSettingsViewModel,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }
) {
    val uiState by viewModel.uiState.collectAsState()

    val userMessage by viewModel.userMessages.collectAsState()

    // Because it is keyed on the message, the effect restarts whenever the view model emits a
    // different message. Since showSnackbar suspends until the snackbar is dismissed, the events
    // below fire only after it closes.
    LaunchedEffect(userMessage) {
        when (val message = userMessage) {
            is UserMessage.None -> CommonUtils.doNothing()

            is UserMessage.Message -> {
                snackbarHostState.showSnackbar(
                    message.message,
                    duration = SnackbarDuration.Short
                )
                // If the message changes while the snackbar is still visible, the effect is
                // cancelled and this event is never sent for the old message.
                viewModel.onEvent(LocationSettingsUiEvent.UserMessageDisplayed)
            }

            is UserMessage.MessageWithAction -> {
                val actionResult = snackbarHostState.showSnackbar(
                    message.message,
                    message.actionText,
                    duration = SnackbarDuration.Short
                )
                // Only a tap on the action sends the action event. A timeout or swipe returns
                // Dismissed, which only acknowledges the message.
                if (actionResult == SnackbarResult.ActionPerformed) {
                    viewModel.onEvent(LocationSettingsUiEvent.OnSnackbarActionClicked)
                }
                viewModel.onEvent(LocationSettingsUiEvent.UserMessageDisplayed)
            }
        }
    }

    ProvideDlsTheme {
        Scaffold(
            topBar = {
                SecondLevelToolbar(
                    titleRes = StringIds.locationSettingsTitle,
                    onNavigateUp = viewModel::dismiss
                )
            },
            snackbarHost = {
                SnackbarHost(hostState = snackbarHostState) { data ->
                    DlsSnackbar(
                        snackbarData = data,
                    )
                }
            },
            contentWindowInsets = WindowInsets.systemBars
        ) { paddingValues ->
            when (val state = uiState) {
                is LocationSettingsUiState.Content -> LocationSettingsContent(
                    uiState = state,
                    handleUiEvent = viewModel::onEvent,
                    modifier = Modifier
                        .padding(paddingValues)
                )

                is LocationSettingsUiState.Empty -> CommonUtils.doNothing()
            }
        }
    }
}
