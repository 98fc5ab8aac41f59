/*
 * Declares the chat message notification channel with high importance, the NotificationManager
 * level for notifications that make sound and may appear as heads-up.
 */
package de.bravivan.messenger.notifications.view.model

import android.app.NotificationManager
import messengerstrings.MessengerStrings

object MessageNotificationChannel : NotificationChannel {
    override val id = "messageChannel"
    override val nameRes = MessengerStrings.messageChannelName
    override val descriptionRes = MessengerStrings.messageChannelDescription
    override val importance = NotificationManager.IMPORTANCE_HIGH
}
