/*
 * Shows the search settings screen in the app theme, with a toolbar whose up action calls
 * onUpClick and a body built from the view model's UI state. Every UI event raised by the content
 * is routed back to the view model's onUiEvent.
 */
package searchsettings.compose

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.navigation5.SecondLevelToolbar
import app.resources.ids3.StringIds
import app.ui.theme.ProvideDlsTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import de.bravivan.searchsettings.core.view.model.SearchSettingsUiState
import de.bravivan.searchsettings.core.view.SearchSettingsViewModel

@Composable
internal fun SearchSettingsScreen(
    viewModel: SearchSettingsViewModel,
    onUpClick: () -> Unit,
) = ProvideDlsTheme {
    // The flow is collected only while the lifecycle is at least STARTED, and each new state
    // triggers recomposition.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    Scaffold(
        topBar = {
            SecondLevelToolbar(
                titleRes = StringIds.searchSettingsTitle,
                onNavigateUp = onUpClick,
            )
        },
        contentWindowInsets = WindowInsets.statusBars,
    ) { innerPadding ->
        // Nothing is listed while the settings are still loading.
        (uiState as? SearchSettingsUiState.Content)?.let { content ->
            SearchSettingsContent(
                content = content,
                modifier = Modifier.padding(innerPadding),
                handleUiEvent = viewModel::onUiEvent,
            )
        }
    }
}
