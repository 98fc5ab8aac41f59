/*
 * Builds paywall dialogs from a context and a cancel callback; the tracked variant also takes a
 * TrackingPath.
 */
package app.paywall.rights

import android.app.Dialog
import android.content.Context
import de.bravivan.contract.tracking.core.model.TrackingPath

interface PaywallDialogFactory {
    fun createDialog(context: Context, onCancel: () -> Unit): Dialog
    fun createTrackedDialog(
        context: Context,
        trackingPath: TrackingPath,
        onCancel: () -> Unit
    ): Dialog
}
