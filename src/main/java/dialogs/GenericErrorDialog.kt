package dialogs

import androidx.compose.runtime.Composable
import resources.Strings
import text.localizedString

/**
 * Shows a standard error message with a single confirm button.
 */
@Composable
fun showGenericErrorDialog(
    dismissible: Boolean = false,
    confirmButtonClick: () -> Unit,
) {
    // Dismissing routes to the same callback as confirming, so callers handle one exit path
    // whatever the dialog's dismissibility.
    MessageDialog(
        headline = localizedString(Strings.errorTitle),
        confirmText = localizedString(Strings.okLabel),
        onConfirmClick = { confirmButtonClick() },
        onDismissClick = { confirmButtonClick() },
        isDismissible = dismissible,
    )
}
