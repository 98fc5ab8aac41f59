/*
 * Pairs the message to display with the string id labelling the dialog's positive button.
 */
package authentication.errordialog

import androidx.annotation.StringRes

data class AuthenticationErrorDialogDisplayConfiguration(
    val errorMessage: ErrorMessage,
    @StringRes val positiveButtonStringRes: Int
)
