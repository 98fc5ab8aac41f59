/*
 * Implements PaywallDialogFactory by handing each call to one of two injected launchers and holds
 * no state of its own. Untracked dialogs go to cysaLioLegacyActiveDialogFactory. Tracked dialogs
 * go to incompleteProfileLegacyActiveDialogFactory.
 */
package app.providers

import android.app.Dialog
import android.content.Context
import app.tracking.GuidanceDialogLauncher as CysaLioLegacyActiveDialogFactory
import de.bravivan.contract.tracking.core.model.TrackingPath
import guidance.tracking.GuidanceDialogLauncher as IncompleteProfileLegacyActiveDialogFactory
import app.paywall.rights.PaywallDialogFactory

class ActiveDialogFactory(
    private val cysaLioLegacyActiveDialogFactory: CysaLioLegacyActiveDialogFactory,
    private val incompleteProfileLegacyActiveDialogFactory: IncompleteProfileLegacyActiveDialogFactory
) : PaywallDialogFactory {

    override fun createDialog(context: Context, onAction: () -> Unit): Dialog =
        cysaLioLegacyActiveDialogFactory.createDialog(context, onAction)

    /**
     * This is the only path that carries a TrackingPath; context and onAction are forwarded
     * unchanged in both methods.
     */
    override fun createTrackedDialog(context: Context, trackingPath: TrackingPath, onAction: () -> Unit): Dialog =
        incompleteProfileLegacyActiveDialogFactory.createDialog(context, trackingPath, onAction)
}
