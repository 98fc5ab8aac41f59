/*
 * Enumerates the three push notification event kinds reported to tracking.
 */
package de.bravivan.notification.contract.tracking.domain.model

enum class PushNotificationTrackingEventType {
    OPENED, DISPLAYED, RECEIVED
}
