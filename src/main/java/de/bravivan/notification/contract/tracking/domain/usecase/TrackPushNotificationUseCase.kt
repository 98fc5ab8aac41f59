/*
 * Suspending contract that records one push tracking event by pairing a
 * PushNotificationTrackingData payload with an OPENED, DISPLAYED or RECEIVED type; it returns
 * nothing, so callers get no outcome back.
 */
package de.bravivan.notification.contract.tracking.domain.usecase

import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingEventType

interface TrackPushNotificationUseCase {
    suspend operator fun invoke(
        trackingData: PushNotificationTrackingData,
        eventType: PushNotificationTrackingEventType
    )
}
