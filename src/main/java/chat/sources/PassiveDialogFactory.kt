/*
 * Serves the two DialogFactory requests by delegating each one to a separate
 * TrackedGuidanceDialogLauncher, imported under two aliases because both classes share that simple
 * name. Each call passes the context, tracking path and action callback through unchanged and
 * returns the launcher's Dialog. Nothing is kept beyond the two injected launchers.
 */
package chat.sources

import android.app.Dialog
import android.content.Context
import de.bravivan.contract.tracking.core.model.TrackingPath
import guidance.tracking.TrackedGuidanceDialogLauncher as IncompleteProfileLegacyPassiveDialogFactory
import app.tracking.TrackedGuidanceDialogLauncher as CysaLioLegacyPassiveDialogFactory
import navigation.dialogs.DialogFactory

internal class PassiveDialogFactory(
    private val cysaLioLegacyPassiveDialogFactory: CysaLioLegacyPassiveDialogFactory,
    private val incompleteProfileLegacyPassiveDialogFactory: IncompleteProfileLegacyPassiveDialogFactory
) : DialogFactory {
    override fun createUpsellDialog(context: Context, trackingPath: TrackingPath, onAction: () -> Unit): Dialog {
        return cysaLioLegacyPassiveDialogFactory.createDialog(context, trackingPath, onAction)
    }

    override fun createDismissDialog(context: Context, trackingPath: TrackingPath, onAction: () -> Unit): Dialog {
        return incompleteProfileLegacyPassiveDialogFactory.createDialog(context, trackingPath, onAction)
    }
}
