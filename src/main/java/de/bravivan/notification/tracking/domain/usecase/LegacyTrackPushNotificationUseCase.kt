/*
 * Forwards registration-reminder pushes to the legacy tracking repository and skips any data
 * without a campaign id.
 */
package de.bravivan.notification.tracking.domain.usecase

import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingEventType
import de.bravivan.notification.tracking.domain.PushNotificationTrackingRepository
import de.bravivan.notification.tracking.domain.model.LegacyPushNotificationTrackingEvent
import app.util.CommonUtils

class LegacyTrackPushNotificationUseCase(
    private val trackingRepository: PushNotificationTrackingRepository,
) {
    suspend operator fun invoke(
        data: PushNotificationTrackingData,
        type: PushNotificationTrackingEventType,
    ) {
        // A null campaignId skips tracking entirely. Otherwise the campaign id becomes the event's
        // trackingId, and type.name (for example "OPENED") becomes its eventType.
        data.campaignId?.let { campaignId ->
            val event = LegacyPushNotificationTrackingEvent(
                campaignId,
                data.notificationType,
                type.name,
            )
            // The match is exact and case-sensitive, so only "REGISTRATION_REMINDER" reaches the
            // repository and every other type is dropped. This guard still applies when the use
            // case is called directly.
            when (event.messengerAppNotificationType) {
                "REGISTRATION_REMINDER" -> trackingRepository.trackZenraVikPushNotification(event)
                else -> CommonUtils.doNothing()
            }
        }
    }
}
