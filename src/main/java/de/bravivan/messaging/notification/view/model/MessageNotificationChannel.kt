/*
 * Defines the message notification channel with a fixed id, localized name and description
 * resources, and high importance, so message notifications can appear as heads-up alerts.
 */
package de.bravivan.messaging.notification.view.model

import android.app.NotificationManager
import app.resources.ids6.StringRes
import de.bravivan.notification.contract.view.model.NotificationChannel

object MessageNotificationChannel : NotificationChannel {
    override val id = "messageChannel"
    override val nameRes = StringRes.message_notification_channel_name
    override val descriptionRes = StringRes.message_notification_channel_description
    override val importance = NotificationManager.IMPORTANCE_HIGH
}
