/*
 * Supplies fixed settings for a notification channel: a constant id, default importance, and one
 * string resource used as both the name and the description.
 */
package de.bravivan.notification.view.model

import android.app.NotificationManager
import de.bravivan.notification.contract.view.model.NotificationChannel
import app.notification.strings.StringIds

object DefaultNotificationChannel: NotificationChannel {
    override val id: String = "101"
    override val nameRes: Int = StringIds.notificationChannelName
    override val descriptionRes: Int = nameRes
    override val importance: Int = NotificationManager.IMPORTANCE_DEFAULT
}
