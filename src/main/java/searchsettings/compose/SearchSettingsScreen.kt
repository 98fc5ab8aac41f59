package searchsettings.compose

import B.e
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.navigation5.SecondLevelToolbar
import app.resources.ids3.StringIds
import app.ui.theme.ProvideDlsTheme
import de.bravivan.searchsettings.core.view.SearchSettingsViewModel

@Composable
fun SearchSettingsScreen(
    viewModel: SearchSettingsViewModel,
    onUpClick: () -> Unit,
) = ProvideDlsTheme {
    // Collection follows the lifecycle, so state updates stop while the screen is below STARTED.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    Scaffold(
        topBar = {
            SecondLevelToolbar(
                titleStringId = StringIds.searchSettingsTitle,
                onBackPress = onUpClick,
            )
        },
        contentWindowInsets = WindowInsets.statusBars,
    ) { innerPadding ->
        SearchSettingsContent(
            uiState = uiState,
            onUiEvent = viewModel::handleUiEvent,
            innerPadding = innerPadding,
        )
    }
}
