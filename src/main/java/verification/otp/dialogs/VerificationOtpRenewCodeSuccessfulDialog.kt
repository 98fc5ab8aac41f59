/*
 * Shows a one-button dialog confirming that the code was renewed, with its texts read through
 * StringResources. Tapping the button sends OnRenewCodeSuccessfulDialogButtonClicked to
 * uiEventHandler.
 */
package verification.otp.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.resources.StringResources
import de.bravivan.verification.impl.R
import de.bravivan.verification.impl.otp.view.model.VerificationOtpUiEvent
import dialogs.DlsDialog

@Composable
fun VerificationOtpRenewCodeSuccessfulDialog(
    uiEventHandler: (VerificationOtpUiEvent) -> Unit,
) {
    val title = StringResources.get(R.string.verification_otp_renew_code_successful_title)
    val text = StringResources.get(R.string.verification_otp_renew_code_successful_message)
    val positiveButton = StringResources.get(R.string.verification_otp_dialog_button)

    // Keyed on uiEventHandler, so DlsDialog keeps the same callback until the handler itself
    // changes.
    val buttonClicked = remember(uiEventHandler) {
        {
            uiEventHandler(VerificationOtpUiEvent.OnRenewCodeSuccessfulDialogButtonClicked)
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
