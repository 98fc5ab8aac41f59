/*
 * Shows a removal confirmation dialog whose title is formatted with itemName. Dismissing the
 * dialog and the neutral action both call dismissClickListener. Only the positive action calls
 * removeClickListener.
 */
package lifestyle.editstack.compose

import androidx.compose.runtime.Composable
import app.resources.ids9.StringIds
import resources.stringResource
import dialogs.showDialog

@Composable
internal fun RemoveCydaLorDialog(
    itemName: String,
    dismissClickListener: () -> Unit,
    removeClickListener: () -> Unit,
) {
    showDialog(
        positiveActionTitle = stringResource(StringIds.removeHighlightDialogConfirm),
        text = stringResource(StringIds.removeHighlightDialogCancel),
        onDismiss = dismissClickListener,
        neutralAction = dismissClickListener,
        title = stringResource(StringIds.removeHighlightDialogTitle, itemName),
        description = stringResource(StringIds.removeHighlightDialogMessage),
        positiveAction = removeClickListener
    )
}
