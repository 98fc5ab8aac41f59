/*
 * Turns renew-code navigation events into alert dialogs shown for a DialogFragment. navigate first
 * dismisses the hosting fragment and then picks a dialog. The success and blocked events use
 * showDialog, which builds an alert with a translated title and message and one neutral button.
 * The error and disabled events use the injected confirmation dialog factory instead. Both paths
 * build from the fragment's requireContext, which throws if the fragment has no context at that
 * moment.
 */
package dialogpresenter

import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import auth.StringIds as AuthStringIds
import de.bravivan.contract.translation.domain.Translator
import app.injection.factories2.DialogBuilderFactory
import app.resources.ids3.StringIds as NotificationStringIds
import ui.dialog.ConfirmationDialogFactory

class RenewCodeDialogPresenter(
    private val dialogFragment: DialogFragment,
    private val deviceVerificationErrorDialogFactory: ConfirmationDialogFactory,
    private val translator: Translator,
    private val dlsAlertDialogBuilderProvider: DialogBuilderFactory,
) {

    private fun showDialog(
        @StringRes titleStringId: Int,
        @StringRes messageStringId: Int,
    ) {
        // Each dialog gets a fresh builder, so no settings carry over between dialogs.
        val dialogBuilder = dlsAlertDialogBuilderProvider
            .createBuilder(dialogFragment.requireContext())
        dialogBuilder.setTitle(translator.getTranslation(titleStringId))
        dialogBuilder.setMessage(translator.getTranslation(messageStringId))
        // The button label is passed as an id from the notification string set and is not run
        // through the translator like the title and message.
        dialogBuilder.setNeutralButton(NotificationStringIds.neutralButtonLabel) { dialog, whichButton ->
            dismissDialog(dialog, whichButton)
        }
        dialogBuilder.show()
    }

    private fun dismissDialog(dialog: DialogInterface, whichButton: Int) {
        dialog.dismiss()
    }

    private fun showBlockedDialog() {
        showDialog(
            AuthStringIds.renewCodeBlockedDialogTitle,
            AuthStringIds.renewCodeBlockedDialogMessage,
        )
    }

    private fun showDisabledDialog() {
        deviceVerificationErrorDialogFactory
            .createDialog(
                dialogFragment.requireContext(),
                onClickListener = { dialog, whichButton -> dismissErrorDialog(dialog, whichButton) },
            ).show()
    }

    private fun dismissErrorDialog(dialog: DialogInterface, whichButton: Int) {
        dialog.dismiss()
    }

    private fun showSuccessDialog() {
        showDialog(
            AuthStringIds.renewCodeSuccessDialogTitle,
            AuthStringIds.renewCodeSuccessDialogMessage,
        )
    }

    fun navigate(navigationEvent: RenewCodeNavigationEvent) {
        // This dismissal runs for every event, before any dialog is shown.
        dialogFragment.dismiss()

        when (navigationEvent) {
            is RenewCodeNavigationEvent.ShowRenewCodeSuccessfulDialog -> {
                showSuccessDialog()
            }
            is RenewCodeNavigationEvent.ShowRenewCodeErrorDialog -> {
                // Error and disabled events lead to the same confirmation dialog.
                showDisabledDialog()
            }
            is RenewCodeNavigationEvent.ShowRenewCodeDisabledDialog -> {
                showDisabledDialog()
            }
            is RenewCodeNavigationEvent.ShowRenewCodeBlockedDialog -> {
                showBlockedDialog()
            }
            is RenewCodeNavigationEvent.CloseRenewCodeConfirmationDialogEvent -> {
                // Shows no dialog, so this event ends with the fragment dismissed and nothing
                // else.
                dialogFragment.dismiss()
            }
        }
    }
}
