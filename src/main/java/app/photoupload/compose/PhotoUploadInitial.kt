/*
 * Shows the photo upload screen for the initial state, with three pieces of local UI state:
 * whether the source-choice bottom sheet is open, the snackbar's bottom padding, and the snackbar
 * host. Button taps and layout events are forwarded to the view model's handleUiEvent. When the
 * state reports a deleted image, an undo snackbar is shown and its outcome goes back to the view
 * model as either a dismiss event or an undo event.
 */
package app.photoupload.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import app.resources.ids5.StringIds
import resources.getString
import de.bravivan.photoupload.view.model.PhotoUploadContent
import de.bravivan.photoupload.view.model.PhotoUploadUiEvent
import de.bravivan.photoupload.view.model.PhotoUploadUiState
import kotlinx.coroutines.launch
import photoupload.component.BottomSheet
import photoupload.tracking2.PhotoUploadInRegistrationOnSelectPhotoClicked
import photoupload.view.PhotoUploadViewModel
import buttontheme.PrimaryButtonTheme
import ui.buttons.TextButton
import widgets.DlsSnackbar

@Composable
internal fun PhotoUploadInitial(
    photoUploadUiState: PhotoUploadUiState.Initial,
    viewModel: PhotoUploadViewModel
) {
    // Both the select button and the delete action open this sheet. It closes on dismiss, after
    // either sheet action, and on back press.
    val showBottomSheet = remember { mutableStateOf(false) }
    // Starts at zero, so the snackbar sits at the bottom edge until the layout reports its bottom
    // bar height.
    val bottomPaddingDp = remember { mutableStateOf(0.dp) }

    val snackbarHostState = remember { SnackbarHostState() }

    val density = LocalDensity.current

    val coroutineScope = rememberCoroutineScope()
    // Both texts are resolved during composition, so the coroutine below only uses plain strings.
    val deletePhotoText = getString(StringIds.photoDeletedMessage)

    val undoText = getString(StringIds.undoActionLabel)

    /**
     * Delete photo side-effect
     */
    LaunchedEffect(photoUploadUiState.deletedImage) {
        // The effect reruns whenever deletedImage changes, including when it changes back to null,
        // so a null value must show nothing.
        if (photoUploadUiState.deletedImage == null) return@LaunchedEffect

        // Launched in the composition's scope rather than the effect's own. A later change of
        // deletedImage restarts the effect but does not cancel a snackbar that is still waiting
        // for its result.
        coroutineScope.launch() {
            // Suspends until the snackbar times out, is swiped away, or has its action tapped. The
            // long duration leaves the user time to undo.
            val result = snackbarHostState.showSnackbar(
                message = deletePhotoText,
                actionLabel = undoText,
                duration = SnackbarDuration.Long
            )

            when (result) {
                // A timeout or a swipe ends here and is reported as a dismissal.
                SnackbarResult.Dismissed -> {
                    viewModel.handleUiEvent(
                        PhotoUploadUiEvent.OnDeletePhotoSnackbarDismissed
                    )
                }
                // Tapping the undo label ends here.
                SnackbarResult.ActionPerformed -> {
                    viewModel.handleUiEvent(PhotoUploadUiEvent.OnUndoDeletePhotoClicked)
                }
            }
        }
    }

    /**
     * Focus card ui state
     */
    val initialUiStateContent = PhotoUploadContent(
        photoUploadUiState.focusCardContent,
        false
    )

    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        PhotoUploadLayout(
            photoContent = initialUiStateContent,
            actionButton = {
                val selectPhotoLabel = getString(StringIds.selectPhotoButtonLabel)

                TextButton(
                    label = selectPhotoLabel,
                    onClick = {
                        showBottomSheet.value = true

                        viewModel.handleUiEvent(
                            PhotoUploadUiEvent.OnTrackableEvent(
                                trackingEvent = PhotoUploadInRegistrationOnSelectPhotoClicked
                            )
                        )
                    },
                    textStyle = PrimaryButtonTheme.text100(),
                    skin = PrimaryButtonTheme.defaultSkin()
                )
            },
            onBottomBarHeightPx = { pxHeight ->
                val heightDp = with(density) { pxHeight.toDp() }

                /**
                 * Position of component is affected by height of bottom bar
                 */
                bottomPaddingDp.value = heightDp
            },
            onUiEventLocalDispatch = PhotoUploadUiEvent@{ uiEvent: PhotoUploadUiEvent ->
                viewModel.handleUiEvent(uiEvent)
            },
            onDelete = {
                showBottomSheet.value = true

                viewModel.handleUiEvent(
                    PhotoUploadUiEvent.OnTrackableEvent(
                        trackingEvent = PhotoUploadInRegistrationOnSelectPhotoClicked
                    )
                )
            }
        )

        // Sits at the bottom centre of the Box, lifted by the measured bottom bar height plus the
        // navigation bar and keyboard insets. For example, a 168 px bar at density 2.0 becomes 84
        // dp of padding.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = bottomPaddingDp.value)
                .navigationBarsPadding()
                .imePadding(),
            snackbar = { snackbarData ->
                DlsSnackbar(snackbarData)
            }
        )
    }

    // The first action maps to camera capture and the second to the gallery. Each dispatches its
    // event before closing the sheet.
    if (showBottomSheet.value) {
        BottomSheet(
            onDismiss = {
                showBottomSheet.value = false
            },
            onSecondAction = {
                viewModel.handleUiEvent(PhotoUploadUiEvent.OnSelectPhotoFromGalleryClick)
                showBottomSheet.value = false
            },
            onFirstAction = {
                viewModel.handleUiEvent(PhotoUploadUiEvent.OnCapturePhotoFromCameraClick)
                showBottomSheet.value = false
            }
        )
    }

    // Back closes an open sheet first, and only with the sheet hidden is it sent on as a skip.
    BackHandler {
        if (showBottomSheet.value) {
            showBottomSheet.value = false
        } else {
            viewModel.handleUiEvent(PhotoUploadUiEvent.OnSkipClicked)
        }
    }
}
