/*
 * Contract for a handler that turns a push notification and its tracking data into a request, or
 * returns null. canHandle tests a notification type string, and handle is a suspending call.
 */
package pushhandler

import android.content.Context
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.notification.contract.view.model.PushNotification
import de.bravivan.notification.contract.view.model.PushNotificationRequest

interface PushNotificationHandler {
    suspend fun handle(
        notification: PushNotification,
        trackingData: PushNotificationTrackingData,
        context: Context
    ): PushNotificationRequest?

    fun canHandle(notificationType: String): Boolean
}
