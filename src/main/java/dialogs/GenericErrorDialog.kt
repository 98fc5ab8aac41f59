/*
 * Shows a fixed error dialog with an OK button; pressing it or any dismissal calls
 * confirmButtonClick, and outside taps or back only dismiss when dismissible.
 */
package dialogs

import androidx.compose.runtime.Composable
import resources.Strings
import resources.localizedString

@Composable
fun showGenericErrorDialog(
    dismissible: Boolean = false,
    confirmButtonClick: () -> Unit,
) {
    DlsDialog(
        body = localizedString(Strings.errorTitle),
        positiveButtonText = localizedString(Strings.okLabel),
        onPositiveClick = { confirmButtonClick() },
        onDismissRequest = { confirmButtonClick() },
        dismissOnClickOutside = dismissible,
        dismissOnBackPress = dismissible,
    )
}
