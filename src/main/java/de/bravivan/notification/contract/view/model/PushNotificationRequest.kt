/*
 * Bundles what is needed to build and possibly post one notification: channel, tracking data, id
 * and optional tag, title and text, tap intent, and optional AndroidX style, action, shortcut and
 * bubble metadata.
 */
package de.bravivan.notification.contract.view.model

import android.app.PendingIntent
import androidx.core.app.NotificationCompat
import androidx.core.content.pm.ShortcutInfoCompat
import de.bravivan.notification.contract.domain.model.NotificationId
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData

/**
 * As a data class, copy() lets callers derive variants, for example by flipping
 * shouldPostNotification; the last five properties default to null, so callers pass only the
 * extras they use.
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
    val bubbleMetadata: NotificationCompat.BubbleMetadata? = null,
)
