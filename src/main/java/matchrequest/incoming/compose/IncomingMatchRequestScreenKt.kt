/*
 * Draws the top-level incoming match request screen. It is a scaffold whose toolbar overflow menu
 * leads to the outgoing list, and whose body is chosen from the four UI state variants. One
 * toolbar scroll behavior is created per composition and shared between the toolbar and the
 * content list, so scrolling the list drives the toolbar. Every user action is forwarded as an
 * event to handleUiEvent, and the scaffold padding is applied to whichever state is shown.
 */
package matchrequest.incoming.compose

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import Dg.ViewIds
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import resources.stringResource
import de.bravivan.matchrequest.incoming.view.model.IncomingMatchRequestUiEvent
import de.bravivan.matchrequest.incoming.view.model.IncomingMatchRequestUiState
import app.resources.ids8.StringIds
import app.navigation5.ToolbarOverflowMenu
import app.navigation5.ToolbarOverflowMenuItem
import app.navigation5.drawToolbar
import app.navigation5.TopLevelToolbarDefaults

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IncomingMatchRequestScreen(
    uiState: IncomingMatchRequestUiState,
    handleUiEvent: (IncomingMatchRequestUiEvent) -> Unit
) {
    // This behavior is created once here so the same instance reaches both the toolbar and the
    // Content list's nestedScrollConnection. Creating separate instances would disconnect list
    // scrolling from the toolbar.
    val topLevelToolbarScrollBehavior = TopLevelToolbarDefaults.scrollBehavior()
    // With systemBars as contentWindowInsets, the padding given to the body covers both the system
    // bars and the top bar.
    Scaffold(
        topBar = {
            drawToolbar(
                title = stringResource(StringIds.screenTitle),
                actions = {
                    ToolbarOverflowMenu(ViewIds.overflowMenuIcon, null) {
                        ToolbarOverflowMenuItem(null, StringIds.outgoingListMenuItem) {
                            // The screen only emits OpenOutgoingList; acting on it is left to
                            // handleUiEvent.
                            handleUiEvent(IncomingMatchRequestUiEvent.OpenOutgoingList)
                        }
                    }
                },
                scrollBehavior = topLevelToolbarScrollBehavior
            )
        },
        contentWindowInsets = WindowInsets.systemBars
    ) { padding ->
        val contentModifier = Modifier.padding(padding)
        // Only Content receives the nested scroll connection, so the toolbar reacts to scrolling
        // only while the list is shown. Loading receives no event handler, so it cannot send
        // events.
        when (uiState) {
            is IncomingMatchRequestUiState.Loading -> IncomingMatchRequestLoading(modifier = contentModifier)
            is IncomingMatchRequestUiState.Content -> IncomingMatchRequestContent(
                uiState = uiState,
                nestedScrollConnection = topLevelToolbarScrollBehavior.nestedScrollConnection,
                modifier = contentModifier,
                handleUiEvent = { handleUiEvent(it) }
            )
            is IncomingMatchRequestUiState.Error -> IncomingMatchRequestError(
                modifier = contentModifier,
                handleUiEvent = { handleUiEvent(it) }
            )
            is IncomingMatchRequestUiState.Empty -> IncomingMatchRequestEmpty(
                data = uiState.data,
                modifier = contentModifier,
                handleUiEvent = { handleUiEvent(it) }
            )
        }
    }
}
