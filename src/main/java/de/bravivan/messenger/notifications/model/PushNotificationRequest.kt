/*
 * Immutable bundle of what posting one push notification needs: a channel id with name and
 * description resources, tracking data, an id and an optional tag, text content, a tap intent, a
 * post flag and an optional icon URL.
 */
package de.bravivan.messenger.notifications.model

import android.app.PendingIntent
import de.bravivan.rtm.notifications.domain.model.NotificationId
import de.bravivan.rtm.notifications.tracking.view.model.PushNotificationTrackingData

data class PushNotificationRequest(
    val channelId: String,
    val channelNameRes: Int,
    val channelDescriptionRes: Int,
    val trackingData: PushNotificationTrackingData,
    val notificationId: NotificationId,
    val notificationTag: String?,
    val title: String?,
    val text: String?,
    val pendingIntent: PendingIntent?,
    val shouldPostNotification: Boolean,
    val iconUrl: String? = null,
)
