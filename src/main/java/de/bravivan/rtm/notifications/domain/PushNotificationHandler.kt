/*
 * Contract for a push notification handler: callers first ask canHandle with a type string, then
 * suspend in handle with the notification, tracking data and a Context.
 */
package de.bravivan.rtm.notifications.domain

import android.content.Context
import de.bravivan.contract.rtm.notifications.tracking.domain.PushNotificationTrackingData
import de.bravivan.rtm.notifications.domain.model.PushNotification

interface PushNotificationHandler {

    fun canHandle(type: String): Boolean
    suspend fun handle(
        notification: PushNotification,
        trackingData: PushNotificationTrackingData,
        context: Context
    )
}
