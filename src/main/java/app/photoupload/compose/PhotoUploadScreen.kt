package app.photoupload.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import dialog.DialogFactory
import theme.EnterpriseTheme
import photoupload.view.PhotoUploadViewModel

@Composable
fun screen(viewModel: PhotoUploadViewModel) {
    // Each new uiState emission recomposes both the screen content and its dialog.
    val state = viewModel.uiState.collectAsState()
    EnterpriseTheme {
        state.value.Composable(viewModel)
        val dialog = state.value.dialog.Composable(DialogFactory())
        // Dialog events go back through the same handler as screen events.
        dialog { event -> viewModel.handleUiEvent(event) }
    }
}
