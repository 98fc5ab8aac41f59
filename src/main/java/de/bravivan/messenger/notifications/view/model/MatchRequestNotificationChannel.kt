/*
 * Declares the notification channel for match requests, with its own name and description
 * resources and default importance.
 */
package de.bravivan.messenger.notifications.view.model

import android.app.NotificationManager
import messengerstrings.MessengerStrings

object MatchRequestNotificationChannel : NotificationChannel {
    override val id = "matchRequestChannel"
    override val nameRes = MessengerStrings.matchRequestChannelName
    override val descriptionRes = MessengerStrings.matchRequestChannelDescription
    override val importance = NotificationManager.IMPORTANCE_DEFAULT
}
