/*
 * Builds a legacy push-notification tracking event from the data's campaign id, notification type
 * and the event type's enum name, and sends it to the tracking repository. The repository only
 * receives the event when its messengerAppNotificationType is "REGISTRATION_REMINDER"; otherwise a
 * warning is logged.
 */
package de.bravivan.rtm.notifications.tracking.domain.usecase

import de.bravivan.notification.tracking.domain.PushNotificationTrackingRepository
import logging.logWarning
import de.bravivan.contract.rtm.notifications.tracking.domain.PushNotificationTrackingData
import de.bravivan.contract.rtm.notifications.tracking.domain.PushNotificationTrackingEventType
import de.bravivan.rtm.notifications.tracking.domain.model.LegacyPushNotificationTrackingEvent

class LegacyTrackPushNotificationUseCase(private val trackingRepository: PushNotificationTrackingRepository) {
    suspend operator fun invoke(data: PushNotificationTrackingData, type: PushNotificationTrackingEventType) {
        // Without a campaign id nothing is built, tracked or logged.
        val campaignId = data.campaignId ?: return

        val event = LegacyPushNotificationTrackingEvent(
            campaignId,
            data.notificationType,
            type.name
        )

        if (event.messengerAppNotificationType == "REGISTRATION_REMINDER") {
            trackingRepository.track(event)
        } else {
            logWarning()
        }
    }
}
