/*
 * Declares a notification channel with id 102 and default importance, whose name and description
 * come from the visitor channel string resources.
 */
package de.bravivan.messenger.notifications.view.model

import android.app.NotificationManager
import messengerstrings.MessengerStrings

object SyvaNiaChannel : NotificationChannel {
    override val id = "102"
    override val nameRes = MessengerStrings.visitorChannelName
    override val descriptionRes = MessengerStrings.visitorChannelDescription
    override val importance = NotificationManager.IMPORTANCE_DEFAULT
}
