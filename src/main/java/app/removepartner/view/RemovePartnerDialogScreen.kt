/*
 * Collects the view model's UI state flow and renders the remove-partner dialog content inside the
 * DLS theme, sending UI events back to viewModel.onEvent.
 */
package app.removepartner.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.ui.theme.ProvideDlsTheme
import de.bravivan.removepartner.view.RemovePartnerDialogViewModel

@Composable
fun RemovePartnerDialogScreen(viewModel: RemovePartnerDialogViewModel) {
    val uiState by viewModel.uiState.collectAsState()
    ProvideDlsTheme {
        RemovePartnerDialogContent(
            uiState = uiState,
            handleUiEvent = viewModel::onEvent,
        )
    }
}
