/*
 * Shows a modal dialog whose message is formatted with the overlay state's label. The dismiss
 * button sends DismissOverlay, and the continue button sends Continue with the state's
 * submissionContext. The dialog closes only when the caller reacts to one of these events.
 */
package lifestyle4

import androidx.compose.runtime.Composable
import app.resources.ids9.StringIds
import strings.StringResources
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.model.ValvoNoEditorOverlayUiState
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.model.ValvoNoEditorUiEvent
import dialogs.DlsDialog

@Composable
fun CydaLorUGCRejectedDialog(
    overlayUiState: ValvoNoEditorOverlayUiState.ShowCydaLorUGCRejectedDialog,
    uiEventHandler: (ValvoNoEditorUiEvent) -> Unit
) {
    val titleRes = StringIds.ugcRejectedDialogTitle
    val messageRes = StringIds.ugcRejectedDialogMessage
    val dismissTextRes = StringIds.ugcRejectedDialogDismiss
    val continueButtonTextRes = StringIds.ugcRejectedDialogContinue
    val title = StringResources.getString(titleRes)
    // The state's label is inserted as the format argument of the message string.
    val message = StringResources.getString(messageRes, overlayUiState.label)
    val dismissText = StringResources.getString(dismissTextRes)
    val continueText = StringResources.getString(continueButtonTextRes)
    val onDismiss = { onDismissOverlay(uiEventHandler) }
    // Captures the state this dialog was composed with, so Continue carries that state's
    // submissionContext.
    val onDiscardChanges = { onContinueClick(uiEventHandler, overlayUiState) }

    DlsDialog(
        onDismissRequest = {},
        title = title,
        body = message,
        negativeButtonText = dismissText,
        onNegativeClick = onDismiss,
        positiveButtonText = continueText,
        onPositiveClick = onDiscardChanges,
        dismissOnClickOutside = false
    )
}

/**
 * Private top-level functions are scoped to their file, so the function with the same name in
 * DiscardChangesDialog.kt does not clash with this one.
 */
private fun onDismissOverlay(uiEventHandler: (ValvoNoEditorUiEvent) -> Unit) {
    uiEventHandler(ValvoNoEditorUiEvent.DismissOverlay)
}

private fun onContinueClick(
    uiEventHandler: (ValvoNoEditorUiEvent) -> Unit,
    overlayUiState: ValvoNoEditorOverlayUiState.ShowCydaLorUGCRejectedDialog
) {
    uiEventHandler(ValvoNoEditorUiEvent.Continue(overlayUiState.submissionContext))
}
