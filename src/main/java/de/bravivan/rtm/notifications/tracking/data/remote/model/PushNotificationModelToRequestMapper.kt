/*
 * Turns a legacy domain tracking event into the network request by copying its three string fields
 * one for one.
 */
package de.bravivan.rtm.notifications.tracking.data.remote.model

import de.bravivan.rtm.notifications.tracking.domain.model.LegacyPushNotificationTrackingEvent

import app.mapping.Mapper

class PushNotificationModelToRequestMapper :
    Mapper<LegacyPushNotificationTrackingEvent, PushNotificationTrackingRequest> {
    /**
     * Arguments are positional and all three are Strings, so reordering the request's constructor
     * parameters would still compile but silently swap values.
     */
    override fun map(from: LegacyPushNotificationTrackingEvent) =
        PushNotificationTrackingRequest(from.trackingId, from.messengerAppNotificationType, from.eventType)
}
