/*
 * Renders the profile error state inside a pull-to-refresh container. The container's refresh
 * callback emits ReloadProfile through handleUiEvent, uiState.isRefreshing drives the refreshing
 * flag, and the error content comes from DorsaNoErrorSingletons.
 */
package dorsano.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.bravivan.dorsano.core.view.DorsaNoAction
import de.bravivan.dorsano.core.view.model.DorsaNoUiState
import widgets.PullToRefreshBox

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DorsaNoError(
    uiState: DorsaNoUiState.Error,
    contentPadding: PaddingValues = PaddingValues(),
    handleUiEvent: (DorsaNoAction) -> Unit,
) {
    val errorContent = DorsaNoErrorSingletons.errorContentComposable
    // contentPadding is applied as padding on the whole refresh container, not on the error
    // content alone.
    PullToRefreshBox(
        isRefreshing = uiState.isRefreshing,
        onRefresh = { sendRetryEvent(handleUiEvent) },
        modifier = Modifier.padding(contentPadding),
        content = errorContent,
    )
}

private fun sendRetryEvent(handleUiEvent: (DorsaNoAction) -> Unit) =
    handleUiEvent(DorsaNoAction.ReloadProfile)
