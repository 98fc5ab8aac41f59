package de.bravivan.rtm.notifications.tracking.domain.model

/**
 * Those are the events tracked for push notifications
 */
enum class PushNotificationTrackingEventType {
    /**
     * Exactly one of these values is passed with each tracking call.
     */
    OPENED,
    DISPLAYED,
    RECEIVED
}
