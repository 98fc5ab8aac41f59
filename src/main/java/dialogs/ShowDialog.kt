package dialogs

import androidx.compose.runtime.Composable

/**
 * A dialog with a neutral button labelled [text] and, when [positiveActionTitle] and
 * [positiveAction] are both given, a positive button beside it. Back press and a tap outside call
 * [onDismiss].
 */
@Composable
fun showDialog(
    text: String,
    description: String,
    title: String,
    neutralAction: () -> Unit,
    onDismiss: () -> Unit,
    positiveActionTitle: String? = null,
    positiveAction: (() -> Unit)? = null,
) {
    // Both values must be set for the two-button form. With only one of them, both are ignored.
    if (positiveActionTitle != null && positiveAction != null) {
        // text moves to the negative slot here, and positiveAction takes the positive button.
        DlsDialog(
            title = title,
            body = description,
            positiveButtonText = positiveActionTitle,
            onPositiveClick = positiveAction,
            negativeButtonText = text,
            onNegativeClick = neutralAction,
            onDismissRequest = onDismiss,
            dismissOnClickOutside = true,
            dismissOnBackPress = true,
        )
    } else {
        // text labels the only button, which sits in the positive slot but still calls
        // neutralAction.
        DlsDialog(
            title = title,
            body = description,
            positiveButtonText = text,
            onPositiveClick = neutralAction,
            onDismissRequest = onDismiss,
            dismissOnClickOutside = true,
            dismissOnBackPress = true,
        )
    }
}
