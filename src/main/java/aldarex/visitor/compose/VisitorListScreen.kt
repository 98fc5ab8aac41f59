/*
 * Renders the visitor list screen from one VisitorListUiState and reports user actions back
 * through handleUiEvent. All content sits inside a pull-to-refresh wrapper that is driven by
 * isRefreshing, and a pull sends Refresh. The error banner is placed above whichever body the
 * state selects, so it can appear alongside the loading, empty, deactivated or content view.
 */
package aldarex.visitor.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.aldarex.pulltorefresh.ErrorMessage
import app.aldarex.pulltorefresh.PullToRefreshWrapper
import app.res.ids.StringIds
import app.util.LoadingIndicator
import de.bravivan.aldarex.visitor.view.model.VisitorListUiEvent
import de.bravivan.aldarex.visitor.view.model.VisitorListUiState
import androidx.compose.material3.Scaffold

@Composable
fun VisitorListScreen(
    uiState: VisitorListUiState,
    handleUiEvent: (it: VisitorListUiEvent) -> Unit
) {
    // Zero content insets leave system-bar spacing to the surrounding layout, while the Scaffold
    // padding is still forwarded to the refresh wrapper.
    Scaffold(contentWindowInsets = WindowInsets(0)) { padding ->
        PullToRefreshWrapper(
            isRefreshing = uiState.isRefreshing,
            padding = padding,
            onRefresh = { handleUiEvent(VisitorListUiEvent.Refresh) }
        ) {
            Column (
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Visibility comes only from isErrorVisible and does not depend on which state
                // branch follows.
                ErrorMessage(
                    isErrorVisible = uiState.isErrorVisible,
                    errorMessage = StringIds.errorMessage
                )
                when(uiState) {
                    is VisitorListUiState.Loading -> {
                        LoadingIndicator()
                    }
                    is VisitorListUiState.Empty -> {
                        // The empty state's button is reported as OpenOwnProfileClicked.
                        EmptyVisitors (onButtonClick = { handleUiEvent(VisitorListUiEvent.OpenOwnProfileClicked) })
                    }
                    is VisitorListUiState.Deactivated -> {
                        DeactivatedVisitors()
                    }
                    is VisitorListUiState.Content -> {
                        // The favourite-button flag is passed as highlighted, and handleUiEvent is
                        // handed down so item actions reach the same handler.
                        VisitorList(
                            items = uiState.listItems,
                            highlighted = uiState.areFavoriteButtonsVisible,
                            handleUiEvent = handleUiEvent
                        )
                    }
                }
            }
        }
    }
}
