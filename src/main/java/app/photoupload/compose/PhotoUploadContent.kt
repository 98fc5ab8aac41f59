/*
 * Shows the photo upload screen for the content state. The focus card data is wrapped in a
 * PhotoUploadContent model with a true flag and handed to PhotoUploadLayout. Layout events and the
 * next button are forwarded to the view model's handleUiEvent.
 */
package app.photoupload.compose

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import app.resources.ids5.StringIds
import resources.getString
import de.bravivan.photoupload.view.model.PhotoUploadContent
import de.bravivan.photoupload.view.model.PhotoUploadUiEvent
import de.bravivan.photoupload.view.model.PhotoUploadUiState
import photoupload.view.PhotoUploadViewModel
import buttontheme.PrimaryButtonTheme
import ui.buttons.TextButton

@Composable
internal fun PhotoUploadContent(
    photoUploadContentState: PhotoUploadUiState.Content,
    viewModel: PhotoUploadViewModel
) {
    // The second argument is true here, while PhotoUploadInitial builds the same model with false.
    val focusCardUiStateContent = PhotoUploadContent(
        photoUploadContentState.focusCardContent,
        true
    )

    PhotoUploadLayout(
        photoContent = focusCardUiStateContent,
        onUiEventLocalDispatch = { uiEvent ->
            viewModel.handleUiEvent(uiEvent)
        },
        actionButton = {
            val label = getString(StringIds.nextButtonLabel)

            TextButton(
                label = label,
                onClick = {
                    if (photoUploadContentState.focusCardContent.isImageReadyForUpload) return@TextButton

                    viewModel.handleUiEvent(PhotoUploadUiEvent.OnNextClicked)
                },
                textStyle = PrimaryButtonTheme.text100(),
                skin = PrimaryButtonTheme.defaultSkin()
            )
        }
    )

    // A system back press is intercepted and sent to the view model as a skip, so the view model
    // decides where to go.
    BackHandler {
        viewModel.handleUiEvent(PhotoUploadUiEvent.OnSkipClicked)
    }
}
