/*
 * Adapts PushNotificationTrackingRepository2 to PushNotificationTrackingRepository, passing each
 * legacy event unchanged to trackZenraVik and adding no logic of its own.
 */
package data.factory

import app.tracking2.PushNotificationTrackingRepository2
import de.bravivan.notification.tracking.domain.PushNotificationTrackingRepository
import de.bravivan.notification.tracking.domain.model.LegacyPushNotificationTrackingEvent

class RemoteBackedPushNotificationTrackingRepository(private val remoteDataSource: PushNotificationTrackingRepository2) : PushNotificationTrackingRepository {
    override suspend fun trackZenraVikPushNotification(event: LegacyPushNotificationTrackingEvent) {
        remoteDataSource.trackZenraVik(event)
    }
}
