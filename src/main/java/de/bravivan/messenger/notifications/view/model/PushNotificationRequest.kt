/*
 * Carries what is needed to post one push notification: the channel, tracking data, an id with an
 * optional tag, the texts and the tap intent. Optional extras include an icon URL, style, action,
 * shortcut and bubble metadata.
 */
package de.bravivan.messenger.notifications.view.model

import android.app.PendingIntent
import androidx.core.app.NotificationCompat
import de.bravivan.contract.rtm.notifications.domain.model.NotificationId
import de.bravivan.contract.rtm.notifications.tracking.domain.PushNotificationTrackingData
import androidx.core.content.pm.ShortcutInfoCompat

/**
 * As a data class, requests compare by value, and copy() can change one field, such as style,
 * while keeping the rest.
 */
data class PushNotificationRequest(
    val channel: NotificationChannel,
    val trackingData: PushNotificationTrackingData,
    val notificationId: NotificationId,
    val notificationTag: String?,
    val title: String?,
    val text: String?,
    val pendingIntent: PendingIntent?,
    val shouldPostNotification: Boolean,
    val iconUrl: String? = null,
    val style: NotificationCompat.Style? = null,
    val action: NotificationCompat.Action? = null,
    val shortcutInfo: ShortcutInfoCompat? = null,
    val bubbleMetadata: NotificationCompat.BubbleMetadata? = null
)
