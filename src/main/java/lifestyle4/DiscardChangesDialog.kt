/*
 * Shows a modal confirmation dialog built from fixed strings. The dismiss button sends
 * DismissOverlay and the discard button sends DiscardChangesDialog, both through uiEventHandler.
 * Nothing else closes the dialog.
 */
package lifestyle4

import androidx.compose.runtime.Composable
import app.resources.ids9.StringIds
import strings.StringResources
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.model.ValvoNoEditorUiEvent
import dialogs.DlsDialog

@Composable
fun DiscardChangesDialog(uiEventHandler: (ValvoNoEditorUiEvent) -> Unit) {

    val titleRes = StringIds.discardChangesDialogTitle
    val messageRes = StringIds.discardChangesDialogMessage
    val dismissTextRes = StringIds.discardChangesDialogDismiss
    val discardTextRes = StringIds.discardChangesDialogDiscard

    val title = StringResources.getString(titleRes)
    val message = StringResources.getString(messageRes)
    val dismissText = StringResources.getString(dismissTextRes)
    val discardText = StringResources.getString(discardTextRes)
    val onDismiss = { onDismissOverlay(uiEventHandler) }
    val onDiscardChanges = { onDiscardChangesClick(uiEventHandler) }

    DlsDialog(
        onDismissRequest = {},
        title = title,
        body = message,
        negativeButtonText = dismissText,
        onNegativeClick = onDismiss,
        positiveButtonText = discardText,
        onPositiveClick = onDiscardChanges,
        dismissOnClickOutside = false
    )

}

private fun onDismissOverlay(uiEventHandler: (ValvoNoEditorUiEvent) -> Unit) {
    uiEventHandler(ValvoNoEditorUiEvent.DismissOverlay)
}

private fun onDiscardChangesClick(uiEventHandler: (ValvoNoEditorUiEvent) -> Unit) {
    // Sends no payload; whoever receives the event decides what gets discarded.
    uiEventHandler(ValvoNoEditorUiEvent.DiscardChangesDialog)
}
