/*
 * Shows an error dialog with an empty title and errorMessage as its description. Retry calls
 * positiveClickListener, and both dismissal and the neutral action call dismissClickListener.
 */
package lifestyle.editstack.compose

import androidx.compose.runtime.Composable
import app.resources.ids9.StringIds
import resources.stringResource
import dialogs.showDialog

@Composable
internal fun RetryOrCancelErrorDialog(
    errorMessage: String,
    dismissClickListener: () -> Unit,
    positiveClickListener: () -> Unit
) {
    showDialog(
        positiveActionTitle = stringResource(StringIds.errorDialogRetry),
        text = stringResource(StringIds.errorDialogCancel),
        onDismiss = dismissClickListener,
        neutralAction = dismissClickListener,
        title = "",
        description = errorMessage,
        positiveAction = positiveClickListener
    )
}
