/*
 * Handles a not-allowed reason by showing a plain alert dialog. The dialog's message is the
 * communication right's not-allowed reason text, and its single neutral button closes it.
 */
package peltabex

import androidx.navigation.NavController
import android.content.Context
import androidx.fragment.app.FragmentManager
import app.injection.factories2.DialogBuilderFactory
import app.notification.strings.StringIds
import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import paywall4.NotAllowedReasonParams

class DlsNotAllowedReasonStrategy(
    private val right: CommunicationRight,
    private val dlsAlertDialogBuilderProvider: DialogBuilderFactory
) : NotAllowedReasonHandler {
    override suspend fun handle(
        context: Context,
        fragment: FragmentManager,
        navController: NavController,
        params: NotAllowedReasonParams
    ) {
        val builder = dlsAlertDialogBuilderProvider.createBuilder(context)
        // A null reason text becomes an empty message, so the dialog still appears, just without
        // text.
        builder.setMessage(right.notAllowedReasonText.orEmpty())
        // The neutral button only dismisses the dialog; no navigation or retry follows.
        builder.setNeutralButton(StringIds.text_most) { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }
}
