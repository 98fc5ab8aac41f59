/*
 * Builds the active-guidance dialog through a DialogCreator and tracks what the user does with it.
 * A view event is sent as soon as the dialog is created. Approving sends an approve event and then
 * opens the profile completeness screen, while aborting sends only an abort event. Each event
 * carries the caller's tracking path.
 */
package guidance.tracking

import android.app.Dialog
import android.content.Context
import app.injection.factories2.DialogCreator
import app.notification.strings.ViewIds
import app.resources.ids.StringIds
import completeness.tracking.IncompleteProfileLegacyActiveAbortClickEvent
import completeness.tracking.IncompleteProfileLegacyActiveApproveClickEvent
import completeness.tracking.IncompleteProfileLegacyActiveViewEvent
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingPath

class GuidanceDialogLauncher(
    private val trackEvent: TrackEventUseCase,
    private val guidanceDialogFactory: DialogCreator
) {
    fun createDialog(
        context: Context,
        trackingPath: TrackingPath,
        showProfileCompletenessScreen: () -> Unit
    ): Dialog {
        // Tracked when the dialog is built, not when it is shown, so building a dialog that is
        // never displayed still counts as a view.
        trackEvent(IncompleteProfileLegacyActiveViewEvent(trackingPath))
        return guidanceDialogFactory.create(
            context = context,
            titleRes = StringIds.activeGuidanceTitle,
            bodyRes = StringIds.activeGuidanceMessage,
            positiveRes = StringIds.activeGuidanceConfirm,
            negativeRes = StringIds.activeGuidanceCancel,
            onPositiveClick = {
                trackEvent(IncompleteProfileLegacyActiveApproveClickEvent(trackingPath))
                showProfileCompletenessScreen()
            },
            onNegativeClick = {
                trackEvent(IncompleteProfileLegacyActiveAbortClickEvent(trackingPath))
            },
            iconRes = ViewIds.guidanceDialogIcon,
        )
    }
}
