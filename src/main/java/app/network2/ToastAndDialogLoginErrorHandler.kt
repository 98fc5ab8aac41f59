/*
 * Reacts to a failed login with an error dialog built from the result, followed by an optional
 * diagnostic toast. The toast appears only when the result carries a non-zero HTTP code and the
 * injected ConsentStatus reports isActive.
 */
package app.network2

import android.content.Context
import android.widget.Toast
import app.strings.normalizeMessage
import app.toast.ToastFactory
import authentication.errordialog.AuthenticationErrorDialogFactory
import de.bravivan.auth.domain.model.LoginResult
import settings.ConsentStatus

/**
 * Shows the login error dialog and, when enabled, a toast with the server status code.
 */
class ToastAndDialogLoginErrorHandler constructor(
    private val context: Context,
    private val toastFactory: ToastFactory,
    private val authenticationErrorDialogFactory: AuthenticationErrorDialogFactory,
    private val buildConfigWrapper: ConsentStatus
) : LoginErrorHandler {

    private fun showServerErrorToast(error: LoginResult.Error) {
        // A zero httpCode is skipped entirely; e.g. code 500 with isActive true gives a long toast
        // containing 500 and the wrapped error's message, passed through normalizeMessage.
        error.httpCode.takeIf { it != 0 }?.let {
            if (buildConfigWrapper.isActive) {
                val messageString =
                    "Error: Server returned with status code ${error.httpCode} ${error.error.message}"
                        .normalizeMessage()

                toastFactory.makeToast(
                    context,
                    messageString,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * The dialog is always shown and shown first; the toast follows only if its conditions hold.
     */
    override fun onLoginError(error: LoginResult.Error) {
        val alertDialog = authenticationErrorDialogFactory.createLoginErrorDialog(context, error)
        alertDialog.show()
        showServerErrorToast(error)
    }
}
