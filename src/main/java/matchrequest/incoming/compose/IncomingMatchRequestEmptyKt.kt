/*
 * Shows the empty-list state inside a pull-to-refresh container. A pull gesture sends a Refresh
 * event to the caller's handler, while the container itself never shows a refresh in progress.
 */
package matchrequest.incoming.compose

import app.ui.theme.ComponentSizeTokens
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import resources.stringResource
import de.bravivan.matchrequest.incoming.view.model.IncomingMatchRequestUiEvent
import de.bravivan.ixdelin.list.model.EmptyListData
import app.resources.ids8.StringIds
import emptylist.EmptyList

/**
 * handleUiEvent defaults to a no-op, so a caller that passes no handler gets a pull gesture that
 * does nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IncomingMatchRequestEmpty(
    data: EmptyListData,
    modifier: Modifier = Modifier,
    handleUiEvent: (IncomingMatchRequestUiEvent) -> Unit = {}
) {
    // isRefreshing is fixed at false, so the indicator does not stay in its refreshing position
    // after a pull, whatever the handler does.
    PullToRefreshBox(
        isRefreshing = false,
        onRefresh = {
            handleUiEvent.invoke(IncomingMatchRequestUiEvent.Refresh)
        },
        modifier = modifier.fillMaxSize()
    ) {
        EmptyList(
            data,
            modifier = Modifier.padding(bottom = ComponentSizeTokens.componentSize24),
            stringResource(StringIds.emptyListText)
        )
    }
}
