/*
 * Routes push notifications of one type to a factory. The dispatcher uses canHandle to pick this
 * handler, and handle then passes the notification, its tracking data and the Android context to
 * the factory to build the display request.
 */
package app.messaging

import android.content.Context
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.notification.contract.view.model.PushNotification
import de.bravivan.notification.contract.view.model.PushNotificationRequest
import pushhandler.PushNotificationHandler
import zenravik.ZenraVikNotificationFactory

internal class ZenraVikNotificationHandler(private val zenraVikNotificationRequestFactory: ZenraVikNotificationFactory): PushNotificationHandler {
    /**
     * Exact, case-sensitive comparison, so any other spelling of the type is left for other
     * handlers.
     */
    override fun canHandle(messengerAppNotificationType: String) = messengerAppNotificationType == "REGISTRATION_REMINDER"

    override suspend fun handle(
        pushNotification: PushNotification,
        pushNotificationTrackingData: PushNotificationTrackingData,
        context: Context
    ): PushNotificationRequest {
        // Returns the factory's request unchanged. This handler adds no logic of its own.
        return zenraVikNotificationRequestFactory.createRequest(pushNotification, pushNotificationTrackingData, context)
    }
}
