/*
 * Builds the about-me guidance dialog and records tracking events around it. show logs a view
 * event as soon as it is called, then asks the DialogCreator for a dialog with a fixed title,
 * body, button labels and icon. The two buttons record approve or abort events, and only the
 * positive one calls the caller's onAction. The dialog is returned to the caller, and onDismiss is
 * wired to the dialog's dismiss listener.
 */
package guidance

import android.app.Dialog
import android.content.Context
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingPath
import app.injection.factories2.DialogCreator
import onboarding.aboutme.tracking.AboutMeLayerViewEvent
import onboarding.aboutme.tracking.AboutMeQuestionAbortEvent
import onboarding.aboutme.tracking.AboutMeQuestionApproveEvent
import app.notification.strings.ViewIds
import app.resources.ids9.StringIds

class GuidanceDialogLauncher(
    private val trackEventUseCase: TrackEventUseCase,
    private val guidanceDialogFactory: DialogCreator
) {

    fun show(
        context: Context,
        trackingPath: TrackingPath,
        onAction: () -> Unit,
        onDismiss: () -> Unit,
    ): Dialog {
        // The view event is recorded on every call to show, before the dialog exists, whether or
        // not the dialog is later displayed.
        trackEventUseCase(AboutMeLayerViewEvent(trackingPath.value))

        val dialog = guidanceDialogFactory.create(
            context = context,
            titleRes = StringIds.guidanceDialogTitle,
            bodyRes = StringIds.guidanceDialogMessage,
            positiveRes = StringIds.guidanceDialogPositiveButton,
            negativeRes = StringIds.guidanceDialogNegativeButton,
            iconRes = ViewIds.guidanceDialogIcon,
            onPositiveClick = {
                trackEventUseCase(AboutMeQuestionApproveEvent(trackingPath.value))
                onAction()
            },
            onNegativeClick = {
                trackEventUseCase(AboutMeQuestionAbortEvent(trackingPath.value))
            }
        )

        // Dialog keeps a single dismiss listener, so this replaces any listener the factory may
        // have set.
        dialog.setOnDismissListener {
            onDismiss()
        }

        return dialog
    }
}
