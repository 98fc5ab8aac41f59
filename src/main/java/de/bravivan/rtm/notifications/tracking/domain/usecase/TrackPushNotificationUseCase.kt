package de.bravivan.rtm.notifications.tracking.domain.usecase

import de.bravivan.rtm.notifications.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.rtm.notifications.tracking.domain.model.PushNotificationTrackingEventType

/**
 * Use case responsible to send a push notification tracking event
 * using the push notification data provided
 * and the event type associated to the push notification
 *
 * @param pushData the tracking data of the tracked push notification
 * @param action the event type associated to the tracked push notification
 */
interface TrackPushNotificationUseCase {
    /**
     * Suspending, so it must be called from a coroutine; only campaignId in pushData may be null,
     * the other fields may not.
     */
    suspend operator fun invoke(pushData: PushNotificationTrackingData, action: PushNotificationTrackingEventType)
}
