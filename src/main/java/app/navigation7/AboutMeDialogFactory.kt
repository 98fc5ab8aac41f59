/*
 * Adapts a GuidanceDialogLauncher to the DialogFactory interface. Each createDialog call hands its
 * context, path and both callbacks unchanged to the launcher's show and returns that dialog.
 */
package app.navigation7

import android.app.Dialog
import android.content.Context
import app.dialog.navigation.DialogFactory
import de.bravivan.contract.tracking.core.model.TrackingPath
import guidance.GuidanceDialogLauncher

class AboutMeDialogFactory(
    private val fewAboutMesLegacyDialogFactory: GuidanceDialogLauncher
) : DialogFactory {

    override fun createDialog(
        context: Context,
        path: TrackingPath,
        onAction: () -> Unit,
        onDismiss: () -> Unit
    ): Dialog {
        return fewAboutMesLegacyDialogFactory.show(context, path, onAction, onDismiss)
    }

}
