/*
 * Top-level screen that draws a toolbar and switches its body on the UI state. Every user
 * interaction, from menu icons and the back arrow to content events, is passed upward as a
 * DorsaNoAction through handleUiEvent. Apart from the toolbar scroll state, the composable holds
 * no state. The content and error branches use the Scaffold's padding, while loading fills the
 * screen without it.
 */
package dorsano.compose

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import app.navigation5.ToolbarIconButton
import app.navigation5.drawToolbar
import app.resources.ids9.StringIds
import de.bravivan.dorsano.core.view.DorsaNoAction
import de.bravivan.dorsano.core.view.model.DorsaNoUiState
import resources.translatedStringResource as translatedString

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DorsaNoScreen(
    uiState: DorsaNoUiState,
    showNavigationIcon: Boolean,
    handleUiEvent: (DorsaNoAction) -> Unit
) {
    // Remembered so the toolbar's scroll offset survives recomposition.
    val appBarBehaviour = rememberTopAppBarState()
    // The pinned behaviour keeps the bar fixed. Its nestedScrollConnection is passed into the
    // content so that scrolling there updates the bar's state.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(appBarBehaviour)

    // Only the status bar inset is applied to the content, and one toolbar icon is drawn for each
    // menu item in uiState order.
    Scaffold(
        topBar = {
            drawToolbar(
                title = translatedString(StringIds.stringRes6),
                scrollBehavior = scrollBehavior,
                actions = {
                    uiState.menuItems.forEach { menuItem ->
                        ToolbarIconButton(
                            icon = menuItem.iconRes,
                            description = menuItem.labelRes,
                            onClick = { handleUiEvent(DorsaNoAction.OnMenuItemClicked(menuItem)) }
                        )
                    }
                },
                navigationClick = { handleUiEvent(DorsaNoAction.NavigateUp) },
                hasNavigationIcon = showNavigationIcon
            )
        },
        contentWindowInsets = WindowInsets.statusBars,
        content = { paddingValues ->
            when (uiState) {
                is DorsaNoUiState.Content -> editProfileContent(
                    uiState = uiState,
                    handleUiEvent = handleUiEvent,
                    paddingValues = paddingValues,
                    scrollBehavior = scrollBehavior.nestedScrollConnection,
                )

                is DorsaNoUiState.Error -> DorsaNoError(
                    contentPadding = paddingValues,
                    uiState = uiState,
                    handleUiEvent = handleUiEvent
                )

                is DorsaNoUiState.Loading -> DorsaNoLoading()
            }
        }
    )
}
