/*
 * Legacy push tracking record holding the campaign id, notification type and event type name.
 */
package de.bravivan.notification.tracking.domain.model

data class LegacyPushNotificationTrackingEvent(
    val trackingId: String,
    val messengerAppNotificationType: String,
    val eventType: String,
)
