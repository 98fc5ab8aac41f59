/*
 * Reports a user's app-notification opt-in choice for one category to the tracking service as a
 * single event with two parameters.
 */
package de.bravivan.messenger.app.settings.notification.domain.usecase

import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter

import tracking.TrackingService

class TrackAppNotificationSettingUseCase(
    private val trackingService: TrackingService
) {
    /**
     * Maps the toggle state to the target_id value: true gives opt_in, false gives opt_out.
     */
    private fun boolToOptInOptOut(enabled: Boolean): String = if (enabled) "opt_in" else "opt_out"

    operator fun invoke(category: String, enabled: Boolean) {
        // Each call sends one event; the category is passed unchanged as cd3.
        trackingService.track(
            TrackingEvent.OPT_IN_NOTIFICATIONS_APP,
            setOf(
                TrackingParameter("target_id", boolToOptInOptOut(enabled)),
                TrackingParameter("cd3", category),
            )
        )
    }
}
