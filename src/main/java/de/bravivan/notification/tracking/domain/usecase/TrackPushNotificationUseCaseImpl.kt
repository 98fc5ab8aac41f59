/*
 * Routes each push tracking call by its notification type string. Message, match, match-request
 * and visitor pushes become DWH events; registration reminders go to the legacy use case; other
 * types are ignored. The private helper builds the event and hands it to the injected tracking use
 * case.
 */
package de.bravivan.notification.tracking.domain.usecase

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingEventType
import de.bravivan.notification.contract.tracking.domain.usecase.TrackPushNotificationUseCase
import de.bravivan.notification.tracking.domain.model.PushNotificationTrackingEvent
import app.util.CommonUtils

private const val PUSH_TYPE_MATCH_REQUEST = "match_request"
private const val PUSH_TYPE_MATCH = "match"
private const val PUSH_TYPE_VISITOR = "visitor"
private const val PUSH_TYPE_MESSAGE = "message"

class TrackPushNotificationUseCaseImpl(
    private val trackEvent: TrackEventUseCase,
    private val legacyTrackPushNotificationUseCase: LegacyTrackPushNotificationUseCase,
) : TrackPushNotificationUseCase {
    /**
     * The when is exhaustive over the enum, so adding a new event type fails compilation here
     * until it is given an action string.
     */
    private fun getActionFromEventType(type: PushNotificationTrackingEventType) =
        when (type) {
            PushNotificationTrackingEventType.RECEIVED -> "received"
            PushNotificationTrackingEventType.DISPLAYED -> "displayed"
            PushNotificationTrackingEventType.OPENED -> "opened"
        }

    private fun trackEvent(
        pushType: String,
        data: PushNotificationTrackingData,
        type: PushNotificationTrackingEventType,
    ) {
        val event = PushNotificationTrackingEvent(
            pushType = pushType,
            action = getActionFromEventType(type),
            userId = data.chiffre,
            messageKey = data.textKey,
        )
        // This call resolves to the injected trackEvent property, not this function, because the
        // private function takes three arguments.
        trackEvent(event)
    }

    override suspend operator fun invoke(
        data: PushNotificationTrackingData,
        type: PushNotificationTrackingEventType,
    ) {
        // The notification type "RECEIVED" is separate from the RECEIVED event type. For example,
        // a "RECEIVED" push that was OPENED is tracked with pushType "message" and action
        // "opened".
        when (data.notificationType) {
            "RECEIVED" -> trackEvent(PUSH_TYPE_MESSAGE, data, type)

            "NEW_MUTUAL_MATCH" -> trackEvent(PUSH_TYPE_MATCH, data, type)
            "NEW_INCOMING_MATCH_REQUEST" -> trackEvent(PUSH_TYPE_MATCH_REQUEST, data, type)
            "NEW_VISITOR" -> trackEvent(PUSH_TYPE_VISITOR, data, type)

            "REGISTRATION_REMINDER" -> legacyTrackPushNotificationUseCase(data, type)
            else -> CommonUtils.doNothing()
        }
    }
}
