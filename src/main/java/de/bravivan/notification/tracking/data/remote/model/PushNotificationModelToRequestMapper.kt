/*
 * Turns a legacy push tracking event into the request body that both tracking APIs send, copying
 * its three fields one to one with no changes.
 */
package de.bravivan.notification.tracking.data.remote.model

import app.mapping.Mapper
import de.bravivan.notification.tracking.domain.model.LegacyPushNotificationTrackingEvent

class PushNotificationModelToRequestMapper : Mapper<LegacyPushNotificationTrackingEvent, PushNotificationTrackingRequest> {
    override fun map(from: LegacyPushNotificationTrackingEvent) =
        PushNotificationTrackingRequest(
            trackingId = from.trackingId,
            messengerAppNotificationType = from.messengerAppNotificationType,
            eventType = from.eventType,
        )
}
