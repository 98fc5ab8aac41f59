/*
 * Lists the two inputs the report error dialog emits: dismissing it or pressing OK.
 */
package de.bravivan.profilereport.view.dialog.error.model

sealed interface ReportProfileErrorDialogUiEvent {

    data object OnDismissRequest : ReportProfileErrorDialogUiEvent

    data object OnOkClicked : ReportProfileErrorDialogUiEvent
}
