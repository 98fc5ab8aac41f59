/*
 * Push handler that accepts every notification type and hands each notification to the default
 * request factory unchanged. canHandle ignores its argument and always returns true, so it matches
 * any type it is asked about. handle forwards the notification, tracking data and context, and
 * returns the factory's request as is.
 */
package notification.messenger2

import android.content.Context
import pushnotification.PushNotificationRequestFactory
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.notification.contract.view.model.PushNotification
import de.bravivan.notification.contract.view.model.PushNotificationRequest
import pushhandler.PushNotificationHandler

class MessengerPushNotificationRequestFactory(
    private val defaultNotificationRequestFactory: PushNotificationRequestFactory
    ) : PushNotificationHandler {
    override fun canHandle(messengerAppNotificationType: String): Boolean {
        return true
    }

    override suspend fun handle(
        notification: PushNotification,
        data: PushNotificationTrackingData,
        context: Context
    ): PushNotificationRequest =
        defaultNotificationRequestFactory.createRequest(notification, data, context)
}
