/*
 * Lists three push tracking event kinds: opened, displayed and received.
 */
package de.bravivan.contract.rtm.notifications.tracking.domain

enum class PushNotificationTrackingEventType {
    OPENED, DISPLAYED, RECEIVED
}
