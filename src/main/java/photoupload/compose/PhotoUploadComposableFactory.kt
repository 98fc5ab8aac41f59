/*
 * Makes no choice of its own. Each method renders the composable for one PhotoUploadUiState
 * variant and passes the state and the shared view model through unchanged, so the caller must
 * match the state before picking a method.
 */
package photoupload.compose

import androidx.compose.runtime.Composable
import app.photoupload.compose.PhotoUploadContent
import app.photoupload.compose.PhotoUploadInitial
import de.bravivan.photoupload.view.model.PhotoUploadUiState
import photoupload.view.PhotoUploadViewModel

class PhotoUploadComposableFactory {
    /**
     * The Content state and the view model go to PhotoUploadContent under that composable's own
     * parameter names.
     */
    @Composable
    fun createContent(
        photoUploadContentUiState: PhotoUploadUiState.Content,
        viewModel: PhotoUploadViewModel,
    ) {
        PhotoUploadContent(
            photoUploadContentState = photoUploadContentUiState,
            viewModel = viewModel,
        )
    }

    @Composable
    fun createInitial(
        photoUploadInitialUiState: PhotoUploadUiState.Initial,
        viewModel: PhotoUploadViewModel,
    ) {
        PhotoUploadInitial(
            photoUploadUiState = photoUploadInitialUiState,
            viewModel = viewModel,
        )
    }
}
