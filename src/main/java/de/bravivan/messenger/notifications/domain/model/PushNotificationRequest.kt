/*
 * Holds what is needed to post one push notification: its channel with name and description string
 * resources, tracking data, id, optional tag, content and tap intent.
 */
package de.bravivan.messenger.notifications.domain.model

import android.app.PendingIntent
import androidx.annotation.StringRes
import de.bravivan.rtm.notifications.domain.model.NotificationId
import de.bravivan.rtm.notifications.tracking.domain.model.PushNotificationTrackingData

/**
 * Tag, title, text and intent must be passed even when null; only group and iconUrl default to
 * null.
 */
data class PushNotificationRequest(
    val channelId: String,
    @StringRes val channelNameRes: Int,
    @StringRes val channelDescriptionRes: Int,
    val trackingData: PushNotificationTrackingData,
    val notificationId: NotificationId,
    val notificationTag: String?,
    val title: String?,
    val text: String?,
    val pendingIntent: PendingIntent?,
    val shouldPostNotification: Boolean,
    val group: String? = null,
    val iconUrl: String? = null,
)
