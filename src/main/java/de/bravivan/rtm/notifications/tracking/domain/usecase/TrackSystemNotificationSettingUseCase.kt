/*
 * Each time onApplicationToForeground is called, this reads whether notifications are enabled for
 * the app through NotificationManagerCompat. It then sends an OPT_IN_NOTIFICATIONS_GLOBAL tracking
 * event whose "target_id" parameter is "opt_in" or "opt_out".
 */
package de.bravivan.rtm.notifications.tracking.domain.usecase

import core.android.lifecycle.AppLifecycleListener
import tracking.TrackingService
import androidx.core.app.NotificationManagerCompat
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter

class TrackSystemNotificationSettingUseCase(
    private val trackingService: TrackingService,
    private val notificationManager: NotificationManagerCompat
) : AppLifecycleListener {

    override fun onApplicationToForeground() {
        val optInOrOptOut = getOptInOrOptOut()
        trackingService.track(
            TrackingEvent.OPT_IN_NOTIFICATIONS_GLOBAL,
            setOf(TrackingParameter("target_id", optInOrOptOut))
        )
    }

    /**
     * The setting is read fresh on each call, so a change made in the system settings is reported
     * at the next foreground.
     */
    private fun getOptInOrOptOut() = if (notificationManager.areNotificationsEnabled()) {
        "opt_in"
    } else {
        "opt_out"
    }
}
