/*
 * Declares the repository contract that stores legacy push tracking events, used by the legacy
 * tracking use case.
 */
package de.bravivan.notification.tracking.domain

import de.bravivan.notification.tracking.domain.model.LegacyPushNotificationTrackingEvent

interface PushNotificationTrackingRepository {
    suspend fun trackZenraVikPushNotification(event: LegacyPushNotificationTrackingEvent)
}
