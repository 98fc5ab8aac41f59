/*
 * Handles a not-allowed reason by showing a guidance dialog from PaywallDialogFactory. The
 * dialog's action fires a pending intent built by NotificationIntentFactory to open the target
 * screen.
 */
package peltabex

import androidx.navigation.NavController
import android.content.Context
import androidx.fragment.app.FragmentManager
import app.paywall.rights.PaywallDialogFactory
import notification3.NotificationIntentFactory
import paywall4.NotAllowedReasonParams

class EditGalleryReasonHandlingStrategy(
    private val editGalleryDeeplinkFactory: NotificationIntentFactory,
    private val notAllowedReasonGuidanceDialogFactory: PaywallDialogFactory
) : NotAllowedReasonHandler {

    override suspend fun handle(
        context: Context,
        fragment: FragmentManager,
        navController: NavController,
        params: NotAllowedReasonParams
    ) {
        val dialog = notAllowedReasonGuidanceDialogFactory.createDialog(context) {
            // This lambda runs later, from the dialog, so the pending intent is created and sent
            // only then, using the context captured here.
            editGalleryDeeplinkFactory.createPendingIntent(
                context = context,
            ).send()
        }

        dialog.show()
    }
}
