/*
 * Chooses the screen's content from the current UI state and turns the system back press into an
 * event for the caller's handler.
 */
package compatibilitycheck.view.compose

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import de.bravivan.compatibilitycheck.view.model.CompatibilityCheckUiEvent
import de.bravivan.compatibilitycheck.view.model.CompatibilityCheckUiState

@Composable
fun CompatibilityCheckScreen(
    uiState: CompatibilityCheckUiState,
    handleUiEvent: (CompatibilityCheckUiEvent) -> Unit,
) {
    // While this screen is in composition, the back press is intercepted here and never handled by
    // the system on its own; what happens next is left to handleUiEvent.
    BackHandler {
        navigateBack(handleUiEvent)
    }

    // Loading shows the loading content and Success shows the result content; any other state
    // draws nothing here.
    when (uiState) {
        is CompatibilityCheckUiState.Loading -> CompatibilityCheckLoadingContent(uiState, handleUiEvent)
        is CompatibilityCheckUiState.Success -> resultContent(uiState, handleUiEvent)
    }
}

private fun navigateBack(handleUiEvent: (CompatibilityCheckUiEvent) -> Unit) {
    handleUiEvent(CompatibilityCheckUiEvent.NavigateBack)
}
