/*
 * Turns a search-gender dialog state into a composable renderer that takes an event callback, and
 * ErrorDialog draws a generic error dialog wired to that callback.
 */
package registration.searchgender.compose

import androidx.compose.runtime.Composable
import app.util.CommonUtils
import dialogs.showGenericErrorDialog
import de.bravivan.authentication.registration.searchgender.view.model.RegistrationSearchGenderDialog
import de.bravivan.authentication.registration.searchgender.view.model.RegistrationSelectSearchGenderUiEvent

class RegistrationSearchGenderDialogComposeFactory {

    @Composable
    fun create(dialog: RegistrationSearchGenderDialog): @Composable (onEvent: (RegistrationSelectSearchGenderUiEvent) -> Unit) -> Unit {
        // The dialog branch is fixed when create runs, while onEvent is only supplied later by
        // whoever invokes the returned lambda.
        return { onEvent ->
            when (dialog) {
                RegistrationSearchGenderDialog.ErrorDialog -> {
                    // The confirm click is sent back through the caller's callback as
                    // OnErrorDialogCloseClicked.
                    showGenericErrorDialog(confirmButtonClick = { onEvent(RegistrationSelectSearchGenderUiEvent.OnErrorDialogCloseClicked) })
                }

                else -> {
                    CommonUtils.getDefaultInstance()
                }
            }
        }

    }


}
