/*
 * Shows the profile report error dialog from a UI state. An empty error message is replaced by a
 * localized fallback. OK clicks and dismiss requests, from an outside tap or the back press, go to
 * the caller's handler as two separate events.
 */
package app.profilereport

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources.drawables.ColorResourceIds
import de.bravivan.profilereport.view.dialog.error.model.ReportProfileErrorDialogUiEvent
import de.bravivan.profilereport.view.dialog.error.model.ReportProfileErrorDialogUiState
import dialogs.DlsDialog

@Composable
fun ReportProfileErrorDialogScreen(
    uiState: ReportProfileErrorDialogUiState,
    uiEventHandler: (ReportProfileErrorDialogUiEvent) -> Unit
) {
    val title = stringResource(ColorResourceIds.errorDialogTitle)
    // ifEmpty matches only a zero-length message, so a message of only spaces is still shown as it
    // is.
    val errorMessage = uiState.errorMessage.ifEmpty { stringResource(ColorResourceIds.errorDialogFallbackMessage) }
    val buttonText = stringResource(ColorResourceIds.errorDialogOkButton)

    DlsDialog(
        title = title,
        body =  errorMessage,
        positiveButtonText = buttonText,
        onPositiveClick = { uiEventHandler(ReportProfileErrorDialogUiEvent.OnOkClicked) },
        onDismissRequest = { uiEventHandler(ReportProfileErrorDialogUiEvent.OnDismissRequest) },
        dismissOnClickOutside = true, dismissOnBackPress = true,
    )
}
