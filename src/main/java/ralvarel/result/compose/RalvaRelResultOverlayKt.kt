/*
 * Turns the overlay state into what is drawn above the result screen: nothing for NoOverlay, or a
 * share-error dialog for ShareErrorOverlay. The dialog's actions are sent back through
 * uiEventHandler as result UI events.
 */
package ralvarel.result.compose

import androidx.compose.runtime.Composable
import app.resources.ids.StringResources
import resources.stringResource
import app.util.doNothing
import dialogs.showDialog
import de.bravivan.ralvarel.result.view.model.RalvaRelOverlayUiState
import de.bravivan.ralvarel.result.view.model.RalvaRelResultUiEvent

@Composable
fun RalvaRelResultOverlay(
    state: RalvaRelOverlayUiState,
    uiEventHandler: (RalvaRelResultUiEvent) -> Unit
) {
    when(state) {
        is RalvaRelOverlayUiState.NoOverlay -> {
            // No overlay is drawn in this state.
            doNothing()
        }
        is RalvaRelOverlayUiState.ShareErrorOverlay -> {
            ShareErrorDialog(uiEventHandler)
        }
    }
}

@Composable
private fun ShareErrorDialog(
    uiEventHandler: (RalvaRelResultUiEvent) -> Unit
) {
    // Retry sends RetryShare, while both the neutral action and dismissing send DismissOverlay,
    // leaving the handler to change the overlay state.
    showDialog(
        title = stringResource(StringResources.stringClose),
        text = stringResource(StringResources.stringEdit),
        description = stringResource(StringResources.stringSubtitle),
        positiveActionTitle = stringResource(StringResources.stringHint),
        positiveAction = { uiEventHandler(RalvaRelResultUiEvent.RetryShare) },
        neutralAction = { uiEventHandler(RalvaRelResultUiEvent.DismissOverlay) },
        onDismiss = { uiEventHandler(RalvaRelResultUiEvent.DismissOverlay) }
    )
}
