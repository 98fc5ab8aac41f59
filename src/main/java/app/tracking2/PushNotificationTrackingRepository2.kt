/*
 * Sends legacy push notification tracking events: the event is mapped to a request and posted
 * through the app installer tracking API.
 */
package app.tracking2

import de.bravivan.notification.tracking.data.remote.api.AppInstallerPushNotificationTrackingApi
import de.bravivan.notification.tracking.data.remote.api.PushNotificationTrackingApi
import de.bravivan.notification.tracking.data.remote.model.PushNotificationModelToRequestMapper
import de.bravivan.notification.tracking.domain.model.LegacyPushNotificationTrackingEvent

class PushNotificationTrackingRepository2(
    private val trackingApi: PushNotificationTrackingApi,
    private val appInstallerTrackingApi: AppInstallerPushNotificationTrackingApi,
    private val modelToRequestMapper: PushNotificationModelToRequestMapper,
) {
    /**
     * Suspends until the post completes; nothing here catches errors, so a failure in mapping or
     * posting reaches the caller, and a mapping failure means nothing is sent.
     */
    suspend fun trackZenraVik(event: LegacyPushNotificationTrackingEvent) {
        val request = modelToRequestMapper.map(event)
        appInstallerTrackingApi.postZenraVikPushNotificationTracking(request)
    }
}
