/*
 * Handles push notifications whose type string is NEW_INCOMING_MATCH_REQUEST by handing the work
 * of building the request to IncomingMatchRequestNotificationFactory.
 */
package notification.messenger

import android.content.Context

import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.notification.contract.view.model.PushNotification
import de.bravivan.notification.contract.view.model.PushNotificationRequest

import notification5.IncomingMatchRequestNotificationFactory

import pushhandler.PushNotificationHandler

class IncomingMatchRequestNotificationHandler(
    private val incomingMatchRequestNotificationRequestFactory: IncomingMatchRequestNotificationFactory
) :
    PushNotificationHandler {
    /**
     * This is an exact, case-sensitive string comparison, so any other type, including a lowercase
     * variant, returns false.
     */
    override fun canHandle(messengerAppNotificationType: String) =
        messengerAppNotificationType == "NEW_INCOMING_MATCH_REQUEST"

    /**
     * Passes the notification, tracking data and context to the factory unchanged and returns its
     * buildRequest result as is.
     */
    override suspend fun handle(
        notification: PushNotification,
        trackingData: PushNotificationTrackingData,
        context: Context,
    ) = incomingMatchRequestNotificationRequestFactory.buildRequest(notification, trackingData, context)
}
