package dialogs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderUiEvent
import resources.Strings
import searchsettings.gender.view.SearchGenderDialog
import resources.localizedString

/**
 * Draws the dialogs of the search gender screen; every user action goes back out as a
 * SearchGenderUiEvent.
 */
class SearchGenderDialogFactory {

    /**
     * The error dialog closes through its OK button, back press or an outside tap, all sending
     * OnErrorDialogCloseClicked.
     */
    @Composable
    fun createErrorDialog(dialog: SearchGenderDialog.ErrorDialog): @Composable (onUiEvent: (event: SearchGenderUiEvent) -> Unit) -> Unit =
        { onUiEvent ->
            val onClose = { onUiEvent(SearchGenderUiEvent.OnErrorDialogCloseClicked) }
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
    fun createNoDialog(dialog: SearchGenderDialog.NoDialog): @Composable (onUiEvent: (event: SearchGenderUiEvent) -> Unit) -> Unit =
        { _ -> }
}
