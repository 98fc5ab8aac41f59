/*
 * Domain tracking event whose three strings the mapper copies into the request.
 */
package de.bravivan.rtm.notifications.tracking.domain.model

data class LegacyPushNotificationTrackingEvent(
    val trackingId: String,
    val messengerAppNotificationType: String,
    val eventType: String,
)
