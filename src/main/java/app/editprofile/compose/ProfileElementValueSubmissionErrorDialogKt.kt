/*
 * Builds an error dialog for a failed profile value submission. A 422 status turns the positive
 * button into a plain confirm that dismisses the dialog. Any other status offers a retry instead.
 * Both variants share the same cancel button.
 */
package app.editprofile.compose

import androidx.compose.runtime.Composable
import app.resources.ids9.StringIds
import resources.stringResource
import dialogs.DlsDialog

@Composable
fun ProfileElementValueSubmissionErrorDialog(
    statusCode: Int,
    errorMessage: String,
    onRetrySubmissionClick: () -> Unit,
    onCancelClick: () -> Unit,
    onDismissRequest: () -> Unit,
    isCancelable: Boolean = false
) {
    val onPositiveActionClicked: () -> Unit
    val positiveText: String
    val negativeText: String

    // 422 is the HTTP Unprocessable Content status. Every other code, including 500 or a network
    // failure code, is treated as retryable.
    val isUnprocessable = statusCode == 422

    positiveText = stringResource(if (isUnprocessable) StringIds.dialogConfirm else StringIds.submissionRetry)
    negativeText = stringResource(StringIds.submissionCancel)

    // A rejected value can't be retried, so the positive action only dismisses
    onPositiveActionClicked = {
        if (isUnprocessable) {
            onDismissRequest()
        } else {
            onRetrySubmissionClick()
        }
    }

    DlsDialog(
        body = errorMessage,
        positiveButtonText = positiveText,
        onPositiveClick = onPositiveActionClicked,
        negativeButtonText = negativeText,
        onNegativeClick = onCancelClick,
        onDismissRequest = onDismissRequest,
        dismissOnClickOutside = isCancelable, dismissOnBackPress = isCancelable
    )
}
