/*
 * Sends a tracking event when the user sets an app notification category, recording the choice as
 * opt_in or opt_out under target_id and the category under cd3.
 */
package de.bravivan.settings.notification.domain.usecase

import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import tracking.TrackingDispatcher

class TrackAppNotificationSettingUseCase(
    private val trackingService: TrackingDispatcher,
) {

    // opt_in/opt_out
    private fun Boolean.toOptInOptOut() = if (this) "opt_in" else "opt_out"

    /**
     * Sends one event on every call, even for a repeated choice; for example, invoke("news",
     * false) sends target_id=opt_out and cd3=news.
     */
    operator fun invoke(category: String, optedIn: Boolean) {
        trackingService.trackWithParameters(
            trackingEvent = TrackingEvent.OPT_IN_NOTIFICATIONS_APP,
            additionalParameter = setOf(
                TrackingParameter("target_id", optedIn.toOptInOptOut()),
                TrackingParameter("cd3", category)
            )
        )
    }
}
