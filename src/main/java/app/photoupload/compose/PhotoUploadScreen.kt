/*
 * Collects the view model's UI state and renders it under the app theme. It then builds the
 * state's dialog through a new factory instance and forwards that dialog's events to the view
 * model.
 */
package app.photoupload.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import photoupload.compose.PhotoUploadDialogComposableFactoryImpl
import theme.EnterpriseTheme
import photoupload.view.PhotoUploadViewModel

@Composable
internal fun PhotoUploadScreen(viewModel: PhotoUploadViewModel) {
    val state = viewModel.uiState.collectAsState()
    EnterpriseTheme {
        state.value.Composable(viewModel)
        val dialog = state.value.dialog.Composable(PhotoUploadDialogComposableFactoryImpl())
        dialog { event -> viewModel.handleUiEvent(event) }
    }
}
