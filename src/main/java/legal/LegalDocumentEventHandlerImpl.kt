/*
 * Handles navigation events coming from a dialog. Opening a legal document hands the link to the
 * navigator together with the dialog's context. Closing dismisses that same dialog.
 */
package legal

import androidx.fragment.app.DialogFragment
import de.bravivan.messenger.app.login.remember.view.model.LoginCredentialsInfoNavigationEvent
import feature.legaldocument.LegalDocumentNavigator

class LegalDocumentEventHandlerImpl(
    private val legalDocumentContract: LegalDocumentNavigator,
    private val dialogFragment: DialogFragment
): LegalDocumentEventHandler {
    override fun handle(event: LoginCredentialsInfoNavigationEvent) {
        when (event) {
            is LoginCredentialsInfoNavigationEvent.OpenLegalDocument -> openDocument(event.link)
            is LoginCredentialsInfoNavigationEvent.CloseDialog -> dismissDialog()
        }
    }

    private fun openDocument(url: String) {
        // requireContext throws if the dialog is not attached, so events must arrive while it is
        // attached.
        legalDocumentContract.openUrl(url, dialogFragment.requireContext())
    }

    private fun dismissDialog() {
        dialogFragment.dismiss()
    }
}
