/*
 * Shows a one-button dialog saying that renewing the code failed, with its texts read through
 * StringResources. Tapping the button sends OnRenewCodeErrorDialogButtonClicked to uiEventHandler.
 */
package verification.otp.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.resources.StringResources
import de.bravivan.verification.impl.R
import de.bravivan.verification.impl.otp.view.model.VerificationOtpUiEvent
import dialogs.DlsDialog

@Composable
fun VerificationOtpRenewCodeErrorDialog(
    uiEventHandler: (VerificationOtpUiEvent) -> Unit,
) {
    val title = StringResources.get(R.string.verification_otp_renew_code_error_title)
    val text = StringResources.get(R.string.verification_otp_renew_code_error_message)
    // This is the same button label used by the successful-renew dialog.
    val positiveButton = StringResources.get(R.string.verification_otp_dialog_button)

    val buttonClicked = remember(uiEventHandler) {
        {
            uiEventHandler(VerificationOtpUiEvent.OnRenewCodeErrorDialogButtonClicked)
            Unit
        }
    }

    // Only onPositiveClick receives a lambda here, so the button is this function's only path to
    // uiEventHandler.
    DlsDialog(
        title = title,
        body = text,
        positiveButtonText = positiveButton,
        onPositiveClick = buttonClicked,
    )
}
