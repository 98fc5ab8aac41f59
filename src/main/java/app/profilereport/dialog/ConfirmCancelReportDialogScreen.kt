/*
 * Shows a confirmation dialog with no title when the user cancels a profile report, and turns each
 * user action into a ConfirmCancelReportDialogUiEvent passed to the caller's handler. The private
 * extensions on the handler's function type each send one fixed event.
 */
package app.profilereport.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.bravivan.profilereport.view.dialog.confirm.model.ConfirmCancelReportDialogUiEvent
import dialogs.DlsDialog

@Composable
fun ConfirmCancelReportDialogScreen(uiEventHandler: (ConfirmCancelReportDialogUiEvent) -> Unit) {
    // The positive button gives up the report (OnDoNotReportClicked) and the negative button
    // returns to editing; the dialog can also be dismissed by an outside tap or the back press.
    DlsDialog(
        title = null,
        body = stringResource(cellos.strings.R.string.cancel_report_dialog_message),
        negativeButtonText = stringResource(cellos.strings.R.string.cancel_report_dialog_continue_editing_button_title),
        positiveButtonText = stringResource(cellos.strings.R.string.cancel_report_dialog_do_not_report_button_title),
        onPositiveClick = { uiEventHandler.sendDoNotReportClicked() },
        onNegativeClick = { uiEventHandler.sendContinueEditingClicked() },
        onDismissRequest = { uiEventHandler.sendDismissRequest() },
        dismissOnClickOutside = true, dismissOnBackPress = true,
    )
}

private fun ((ConfirmCancelReportDialogUiEvent) -> Unit).sendDoNotReportClicked() =
    invoke(ConfirmCancelReportDialogUiEvent.OnDoNotReportClicked)

private fun ((ConfirmCancelReportDialogUiEvent) -> Unit).sendContinueEditingClicked() =
    invoke(ConfirmCancelReportDialogUiEvent.OnContinueEditingClicked)

private fun ((ConfirmCancelReportDialogUiEvent) -> Unit).sendDismissRequest() =
    invoke(ConfirmCancelReportDialogUiEvent.OnDismissRequest)
