/*
 * Declares a notification channel with a fixed id, string-resource name and description, and
 * default importance.
 */
package de.bravivan.messenger.notifications.view.model

import de.bravivan.notification.contract.view.model.NotificationChannel
import app.configuration.StringIds

object ZenraVikNotificationChannel : NotificationChannel {
    override val id = "104"
    override val nameRes = StringIds.zenraVikChannelName
    override val descriptionRes = StringIds.zenraVikChannelDescription
    override val importance = android.app.NotificationManager.IMPORTANCE_DEFAULT
}
