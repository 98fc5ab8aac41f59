/*
 * Composable dialogs for the photo upload flow. Each one reads its localized strings, passes them
 * to showDialog, and turns button taps and dismissals into PhotoUploadUiEvent values sent through
 * the caller's handler. The four error dialogs all go through showConfirmOnlyNeutralDialog. The
 * skip and check dialogs also wire a positive action. Nothing here holds state, so the caller
 * decides which dialog to compose and when to remove it.
 */
package dialog2

import app.resources.ids5.StringIds
import de.bravivan.photoupload.view.model.PhotoUploadUiEvent
import dialogs.showDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import photoupload.tracking2.PhotoUploadInRegistrationSkipDialogView

/**
 * The handler receives OnDismissDialogClicked whether the user taps the single button or dismisses
 * the dialog.
 */
@Composable
fun showNoInternetErrorDialog(handlePhotoUploadUiEvent: (PhotoUploadUiEvent) -> Unit) {
    showConfirmOnlyNeutralDialog(
        title = stringResource(StringIds.noInternetErrorTitle),
        message = stringResource(StringIds.noInternetErrorMessage),
        primaryAction = stringResource(StringIds.noInternetErrorAction),
        handlePhotoUploadUiEvent = handlePhotoUploadUiEvent,
    )
}

@Composable
fun showSkipDialog(handlePhotoUploadUiEvent: (PhotoUploadUiEvent) -> Unit) {
    // Because the key is the constant Unit, the tracking event is sent once each time the dialog
    // enters composition, not on every recomposition. If the dialog leaves composition and
    // returns, the event is sent again.
    LaunchedEffect(Unit) {
        handlePhotoUploadUiEvent(
            PhotoUploadUiEvent.OnTrackableEvent(PhotoUploadInRegistrationSkipDialogView),
        )
    }
    // The strings are read here because stringResource must be called in composable scope and
    // cannot be called inside the plain click lambdas passed below.
    val showSkipDialogTitle = stringResource(StringIds.skipDialogTitle)
    val showSkipDialogPrimaryButton = stringResource(StringIds.skipDialogPrimaryButton)
    val showSkipDialogSecondaryButtonText = stringResource(StringIds.skipDialogSecondaryButtonText)
    val showSkipDialogDescription = stringResource(StringIds.skipDialogDescription)

    // The neutral button and dismissal both send OnSkipDismissClicked, so the handler treats them
    // the same way. Only the positive button sends OnSkipConfirmClicked.
    showDialog(
        text = showSkipDialogSecondaryButtonText,
        description = showSkipDialogDescription,
        title = showSkipDialogTitle,
        neutralAction = { handlePhotoUploadUiEvent(PhotoUploadUiEvent.OnSkipDismissClicked) },
        onDismiss = { handlePhotoUploadUiEvent(PhotoUploadUiEvent.OnSkipDismissClicked) },
        positiveActionTitle = showSkipDialogPrimaryButton,
        positiveAction = { handlePhotoUploadUiEvent(PhotoUploadUiEvent.OnSkipConfirmClicked) },
    )
}

@Composable
fun showSmallImageErrorDialog(handlePhotoUploadUiEvent: (PhotoUploadUiEvent) -> Unit) {
    showConfirmOnlyNeutralDialog(
        title = stringResource(StringIds.smallImageErrorTitle),
        message = stringResource(StringIds.smallImageErrorMessage),
        primaryAction = stringResource(StringIds.smallImageErrorAction),
        handlePhotoUploadUiEvent = handlePhotoUploadUiEvent,
    )
}

@Composable
fun showUnknownErrorDialog(handlePhotoUploadUiEvent: (PhotoUploadUiEvent) -> Unit) {
    showConfirmOnlyNeutralDialog(
        title = stringResource(StringIds.unknownErrorTitle),
        message = stringResource(StringIds.unknownErrorMessage),
        primaryAction = stringResource(StringIds.unknownErrorAction),
        handlePhotoUploadUiEvent = handlePhotoUploadUiEvent,
    )
}

@Composable
fun showCheckDialog(handlePhotoUploadUiEvent: (PhotoUploadUiEvent) -> Unit) {
    val showCheckDialogPositiveText = stringResource(StringIds.checkDialogPositiveText)
    val showCheckDialogNegativeText = stringResource(StringIds.checkDialogNegativeText)
    val showCheckDialogPositiveAction = stringResource(StringIds.checkDialogPositiveAction)
    val showCheckDialogDescription = stringResource(StringIds.checkDialogDescription)

    // Here the neutral action is what sends the confirm event. Dismissal and the positive button
    // both send OnDismissPhotoUploadCheckDialogClicked.
    showDialog(
        text = showCheckDialogPositiveAction,
        description = showCheckDialogDescription,
        title = showCheckDialogPositiveText,
        neutralAction = { handlePhotoUploadUiEvent(PhotoUploadUiEvent.OnPhotoCheckConfirmClicked) },
        onDismiss = { handlePhotoUploadUiEvent(PhotoUploadUiEvent.OnDismissPhotoUploadCheckDialogClicked) },
        positiveActionTitle = showCheckDialogNegativeText,
        positiveAction = { handlePhotoUploadUiEvent(PhotoUploadUiEvent.OnDismissPhotoUploadCheckDialogClicked) },
    )
}

@Composable
private fun showConfirmOnlyNeutralDialog(title: String, message: String, primaryAction: String, handlePhotoUploadUiEvent: (PhotoUploadUiEvent) -> Unit) {
    showDialog(
        text = primaryAction,
        description = message,
        title = title,
        neutralAction = { handlePhotoUploadUiEvent(PhotoUploadUiEvent.OnDismissDialogClicked) },
        onDismiss = { handlePhotoUploadUiEvent(PhotoUploadUiEvent.OnDismissDialogClicked) },
    )
}

/**
 * This follows the same single-action pattern as the other error dialogs, differing only in its
 * string resources.
 */
@Composable
fun showLargeImageErrorDialog(handlePhotoUploadUiEvent: (PhotoUploadUiEvent) -> Unit) {
    showConfirmOnlyNeutralDialog(
        title = stringResource(StringIds.largeImageErrorTitle),
        message = stringResource(StringIds.largeImageErrorMessage),
        primaryAction = stringResource(StringIds.largeImageErrorAction),
        handlePhotoUploadUiEvent = handlePhotoUploadUiEvent,
    )
}
