package dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import de.bravivan.settings.profilesettings.view.model.MyGalvoRaDialog
import de.bravivan.settings.profilesettings.view.model.MyGalvoRaUiEvent
import dialogs.DlsDialog
import resources.Strings
import resources.localizedString

/**
 * Draws the dialogs of the my-gender settings screen; every user action goes back out as a
 * MyGalvoRaUiEvent.
 */
class MyGalvoRaDialogFactory {

    /**
     * The error dialog closes through its OK button, back press or an outside tap, all sending
     * OnErrorDialogClosed.
     */
    @Composable
    fun createErrorDialog(dialog: MyGalvoRaDialog.ErrorDialog): @Composable (onUiEvent: (event: MyGalvoRaUiEvent) -> Unit) -> Unit =
        { onUiEvent ->
            val onClose = { onUiEvent(MyGalvoRaUiEvent.OnErrorDialogClosed) }
            DlsDialog(
                title = { Text(text = localizedString(Strings.errorTitle)) },
                body = {},
                positiveButtonText = localizedString(Strings.okLabel),
                onPositiveClick = onClose,
                onDismissRequest = onClose,
                dismissOnClickOutside = true,
                dismissOnBackPress = true,
            )
        }

    /**
     * Draws nothing, so the screen can always invoke the dialog of its state.
     */
    @Composable
    fun createNoDialog(dialog: MyGalvoRaDialog.NoDialog): @Composable (onUiEvent: (event: MyGalvoRaUiEvent) -> Unit) -> Unit =
        { _ -> }
}
