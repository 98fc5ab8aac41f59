/*
 * Hosts the notification settings screen inside a themed Scaffold that has a NavController-bound
 * toolbar and a snackbar host. State comes in through uiState, and user actions go out through
 * uiEventHandler. While isLoading is true the loading placeholder is shown; otherwise
 * NotificationSettingsContent gets the state, the Scaffold padding and the handler. A pending
 * UserMessage.Message is shown as a snackbar and then reported back as SnackbarMessageShown.
 */
package settings.notification.compose

import app.navigation5.SecondLevelToolbarWithNavController
import app.resources12.StringIds
import app.ui.theme.ProvideDlsTheme
import app.util.CommonUtils
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.navigation.NavController
import de.bravivan.settings.notification.view.model.NotificationSettingsUiEvent
import de.bravivan.settings.notification.view.model.NotificationSettingsUiState
import de.bravivan.settings.notification.view.model.UserMessage

@Composable
fun NotificationSettingsScreen(
    navController: NavController,
    uiState: NotificationSettingsUiState,
    uiEventHandler: (NotificationSettingsUiEvent) -> Unit,
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
) {
    val message = uiState.userMessage
    // The effect is keyed on the message, so it restarts only when userMessage changes to an
    // unequal value, for example from None to a Message. If the key changes while a snackbar is
    // showing, the running coroutine is cancelled.
    LaunchedEffect(message) {
        when (val messageEvent = uiState.userMessage) {
            is UserMessage.Message -> {
                // showSnackbar suspends until the snackbar is dismissed or times out.
                // SnackbarMessageShown is therefore sent only afterwards, and it is not sent at
                // all if the effect is cancelled first.
                snackbarHostState.showSnackbar(
                    message = messageEvent.message,
                )
                uiEventHandler(NotificationSettingsUiEvent.SnackbarMessageShown)
            }

            // There is nothing to show, so no event is sent.
            UserMessage.None -> CommonUtils.doNothing()
        }
    }

    ProvideDlsTheme {
        Scaffold(
            modifier = modifier,
            topBar = {
                SecondLevelToolbarWithNavController(
                    navController = navController,
                    title = StringIds.notificationSettingsTitle,
                )
            },
            snackbarHost = {
                SnackbarHost(
                    hostState = snackbarHostState,
                    modifier = Modifier.clipToBounds(),
                )
            },
            content = { padding ->
                if (uiState.isLoading) {
                    // The Scaffold padding is applied here through the modifier.
                    // NotificationSettingsContent receives the raw padding values instead.
                    NotificationSettingsLoadingContent(
                        modifier = Modifier.padding(padding),
                    )
                } else {
                    NotificationSettingsContent(uiState, padding, uiEventHandler)
                }
            },
        )
    }
}
