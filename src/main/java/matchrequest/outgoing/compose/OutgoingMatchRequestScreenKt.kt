/*
 * Renders the outgoing match request screen from its view model: UI state and user messages are
 * collected as Compose state, and every user action goes back to the view model as an event
 * through sendEvent. A message is shown as a long snackbar whose optional action can send a
 * follow-up event, and once the snackbar closes the view model is told with UserMessageShown. The
 * body chooses an error, loading, empty or content view from the state's subtype, inside a
 * pull-to-refresh box. The grid state's load-more callback sends LoadMore, so paging is driven by
 * scrolling rather than by the view model.
 */
package matchrequest.outgoing.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.grid.LazyGridState
import paging.rememberPagingLazyGridState
import app.navigation5.SecondLevelToolbarWithNavController
import app.resources.ids8.StringIds
import app.ui.theme.ProvideDlsTheme
import app.util.noOp
import de.bravivan.matchrequest.outgoing.view.OutgoingMatchRequestViewModel
import de.bravivan.matchrequest.outgoing.view.model.OutgoingMatchRequestUiEvent
import de.bravivan.matchrequest.outgoing.view.model.OutgoingMatchRequestUiState
import de.bravivan.matchrequest.outgoing.view.model.UserMessage
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.navigation.NavController
import widgets.FullScreenLoading
import widgets.PullToRefreshBox
import widgets.DlsSnackbar

@Composable
fun OutgoingMatchRequestScreen(
    viewModel: OutgoingMatchRequestViewModel,
    navController: NavController,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
) {
    val uiState = viewModel.uiState.collectAsState()
    val userMessages = viewModel.userMessages.collectAsState()

    // Kept as a named lambda so the paging grid state and the view model share one LoadMore path.
    val onLoadMore = { viewModel.sendEvent(OutgoingMatchRequestUiEvent.LoadMore) }
    val gridState = rememberPagingLazyGridState(
        threshold = 3,
        onLoadMore = onLoadMore
    )

    // Keyed on the message value, so a new message restarts the effect; a restart cancels a
    // snackbar still on screen, and that earlier message then sends neither its event nor
    // UserMessageShown.
    LaunchedEffect(userMessages.value) {
        when (val message = userMessages.value) {
            is UserMessage.Message -> {
                val result = snackbarHostState.showSnackbar(
                    message = message.message,
                    actionLabel = message.action,
                    duration = SnackbarDuration.Long
                )
                // Only a tap on the action sends the message's event; a dismissal or timeout skips
                // it, and a null event sends nothing.
                if (result == SnackbarResult.ActionPerformed) {
                    message.event?.let { viewModel.sendEvent(it) }
                }
                // Sent after the snackbar closes whether or not the action was taken, so the view
                // model hears once per finished message.
                viewModel.sendEvent(OutgoingMatchRequestUiEvent.UserMessageShown)
            }

            is UserMessage.None -> {
                noOp()
            }
        }
    }

    ProvideDlsTheme {
        Scaffold(
            topBar = {
                SecondLevelToolbarWithNavController(
                    modifier = Modifier.statusBarsPadding(),
                    title = StringIds.paymentSuccessId,
                    navController = navController
                )
            },
            snackbarHost = {
                SnackbarHost(snackbarHostState) { snackbarData ->
                    DlsSnackbar(
                        snackbarData = snackbarData,
                    )
                }
            },
            content = { paddingValues ->
                OutgoingMatchRequestScreenContent(
                    state = uiState.value,
                    lazyGridState = gridState,
                    modifier = Modifier.padding(paddingValues),
                    onEvent = { event -> viewModel.sendEvent(event) }
                )
            }
        )
    }
}

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
private fun OutgoingMatchRequestScreenContent(
    state: OutgoingMatchRequestUiState,
    lazyGridState: LazyGridState,
    modifier: Modifier = Modifier,
    onEvent: (OutgoingMatchRequestUiEvent) -> Unit
) {
    // The refresh indicator follows isRefreshingWithContent, and pulling down sends Refresh.
    PullToRefreshBox(
        state.isRefreshingWithContent,
        { onEvent(OutgoingMatchRequestUiEvent.Refresh) },
        modifier = modifier.fillMaxSize()
    ) {
        // The error view's retry sends the same Refresh event as pull-to-refresh, so both recover
        // through one view model path; the content state is passed on whole together with the
        // shared grid state.
        when (state) {
            is OutgoingMatchRequestUiState.Error -> FullScreenError { onEvent(OutgoingMatchRequestUiEvent.Refresh) }
            is OutgoingMatchRequestUiState.Loading -> FullScreenLoading()
            is OutgoingMatchRequestUiState.Empty -> OutgoingMatchRequestEmpty()
            is OutgoingMatchRequestUiState.Content -> OutgoingMatchRequestContent(
                content = state,
                listState = lazyGridState,
                handleUiEvent = onEvent
            )
        }
    }
}
