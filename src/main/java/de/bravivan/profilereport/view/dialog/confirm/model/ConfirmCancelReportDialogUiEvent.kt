/*
 * Lists the inputs the confirm-cancel report dialog can emit: dismissing it, abandoning the
 * report, or returning to edit it.
 */
package de.bravivan.profilereport.view.dialog.confirm.model

sealed interface ConfirmCancelReportDialogUiEvent {

    data object OnDismissRequest : ConfirmCancelReportDialogUiEvent

    data object OnDoNotReportClicked : ConfirmCancelReportDialogUiEvent

    data object OnContinueEditingClicked : ConfirmCancelReportDialogUiEvent
}
