/*
 * Builds the passive-guidance dialog in the same way as the active launcher, but with passive
 * texts and events. It sends a view event on creation. Approving sends an approve event followed
 * by opening profile completeness, and aborting sends an abort event.
 */
package guidance.tracking

import android.app.Dialog
import android.content.Context
import app.injection.factories2.DialogCreator
import app.notification.strings.ViewIds
import app.resources.ids.StringIds
import completeness.tracking.IncompleteProfileLegacyPassiveAbortClickEvent
import completeness.tracking.IncompleteProfileLegacyPassiveApproveClickEvent
import completeness.tracking.IncompleteProfileLegacyPassiveViewEvent
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingPath

class TrackedGuidanceDialogLauncher(
    private val trackEventUseCase: TrackEventUseCase,
    private val guidanceDialogFactory: DialogCreator,
) {
    /**
     * The caller decides whether to show the returned dialog, and the view event has already been
     * sent by then.
     */
    fun createDialog(
        context: Context,
        trackingPath: TrackingPath,
        showProfileCompletenessScreen: () -> Unit
    ): Dialog {
        // The view event receives the path's value, while both click events receive the
        // TrackingPath itself.
        trackEventUseCase(IncompleteProfileLegacyPassiveViewEvent(trackingPath.value))
        return guidanceDialogFactory.create(
            context = context,
            titleRes = StringIds.passiveGuidanceTitle,
            bodyRes = StringIds.passiveGuidanceMessage,
            positiveRes = StringIds.passiveGuidanceConfirm,
            negativeRes = StringIds.passiveGuidanceCancel,
            iconRes = ViewIds.guidanceDialogIcon,
            onPositiveClick = {
                trackEventUseCase(IncompleteProfileLegacyPassiveApproveClickEvent(trackingPath))
                showProfileCompletenessScreen()
            },
            onNegativeClick = {
                trackEventUseCase(IncompleteProfileLegacyPassiveAbortClickEvent(trackingPath))
            },
        )
    }
}
