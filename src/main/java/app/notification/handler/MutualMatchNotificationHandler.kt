/*
 * Handles pushes whose type is exactly "NEW_MUTUAL_MATCH", with a case-sensitive comparison.
 * handle builds nothing itself and delegates the whole request to the injected factory. Whatever
 * that factory returns, including null, goes straight back to the caller.
 */
package app.notification.handler

import android.content.Context
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.notification.contract.view.model.PushNotification
import de.bravivan.notification.contract.view.model.PushNotificationRequest
import notification2.PushNotificationRequestFactory
import pushhandler.PushNotificationHandler

class MutualMatchNotificationHandler(
    private val mutualMatchNotificationRequestFactory: PushNotificationRequestFactory
) : PushNotificationHandler {
    override fun canHandle(messengerAppNotificationType: String): Boolean {
        return messengerAppNotificationType == "NEW_MUTUAL_MATCH"
    }

    override suspend fun handle(
        notification: PushNotification,
        data: PushNotificationTrackingData,
        context: Context
    ): PushNotificationRequest? {
        return mutualMatchNotificationRequestFactory.create(
            notification,
            data,
            context
        )
    }

}
