/*
 * When the app comes to the foreground, reports whether the system allows its notifications as a
 * global opt-in tracking event.
 */
package de.bravivan.notification.tracking.domain.usecase

import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import core.android.lifecycle.AppLifecycleListener
import notification.AppNotificationManager
import tracking.TrackingDispatcher

internal class TrackSystemNotificationSettingUseCase(
    private val trackingService: TrackingDispatcher,
    private val notificationManager: AppNotificationManager,
) : AppLifecycleListener {

    override fun onApplicationToForeground() {
        // The setting is read on every call because the user can change it in system settings
        // while the app is in the background.
        val targetId = getOptInOrOptOut()
        trackingService.trackWithParameters(
            TrackingEvent.OPT_IN_NOTIFICATIONS_GLOBAL,
            setOf(TrackingParameter("target_id", targetId)),
        )
    }

    /**
     * Maps the system switch to the target_id value: enabled gives "opt_in" and disabled gives
     * "opt_out".
     */
    private fun getOptInOrOptOut(): String {
        return if (notificationManager.areNotificationsEnabled()) {
            "opt_in"
        } else {
            "opt_out"
        }
    }
}
