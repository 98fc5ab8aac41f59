/*
 * Routes push-notification tracking by the data's notification type. "REGISTRATION_REMINDER" is
 * delegated to the legacy use case. Four other types map to short event-type strings and are
 * tracked through the injected TrackEventUseCase. Those events carry the event-type string, a
 * lowercase action derived from the tracking event type, and the data's chiffre and textKey. Any
 * other notification type only logs a warning.
 */
package de.bravivan.rtm.notifications.tracking.domain.usecase

import de.bravivan.contract.rtm.notifications.tracking.domain.PushNotificationTrackingData
import de.bravivan.contract.rtm.notifications.tracking.domain.PushNotificationTrackingEventType
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.rtm.notifications.tracking.domain.model.PushNotificationTrackingEvent
import logging.logWarning
import pushnotifications.TrackPushNotificationUseCase

private const val PUSH_TYPE_MESSAGE = "message"

private const val PUSH_TYPE_MATCH = "match"

private const val PUSH_TYPE_MATCH_REQUEST = "match_request"

private const val PUSH_TYPE_VISITOR = "visitor"

class TrackPushNotificationUseCaseImpl(
    private val trackEvent: TrackEventUseCase,
    private val legacyTrackPushNotificationUseCase: LegacyTrackPushNotificationUseCase
) : TrackPushNotificationUseCase {
    override suspend operator fun invoke(data: PushNotificationTrackingData, type: PushNotificationTrackingEventType) {
        // The match is on the exact raw string, so a new or differently cased notification type
        // ends in the warning branch until a case is added; for example "NEW_VISITOR" with OPENED
        // tracks "visitor" with action "opened".
        when (data.notificationType) {
            "REGISTRATION_REMINDER" -> {
                legacyTrackPushNotificationUseCase(data, type)
            }
            "RECEIVED" -> trackEvent(PUSH_TYPE_MESSAGE, data, type)
            "NEW_MUTUAL_MATCH" -> trackEvent(PUSH_TYPE_MATCH, data, type)
            "NEW_INCOMING_MATCH_REQUEST" -> trackEvent(PUSH_TYPE_MATCH_REQUEST, data, type)
            "NEW_VISITOR" -> trackEvent(PUSH_TYPE_VISITOR, data, type)
            else -> logWarning()
        }
    }

    /**
     * This is a when expression with no else branch, so the compiler requires a branch for each
     * enum constant; adding a constant fails to compile until it gets an action string here.
     */
    private fun getActionFromEventType(type: PushNotificationTrackingEventType) = when (type) {
        PushNotificationTrackingEventType.RECEIVED -> "received"
        PushNotificationTrackingEventType.DISPLAYED -> "displayed"
        PushNotificationTrackingEventType.OPENED -> "opened"
    }

    /**
     * This private overload shares its name with the injected trackEvent property; the
     * three-argument calls above resolve here, and the explicit invoke on that property below
     * hands the built event to the injected use case.
     */
    private fun trackEvent(eventType: String, data: PushNotificationTrackingData, type: PushNotificationTrackingEventType) {
        val event = PushNotificationTrackingEvent(
            eventType,
            getActionFromEventType(type),
            data.chiffre,
            data.textKey
        )
        trackEvent.invoke(event)
    }
}
