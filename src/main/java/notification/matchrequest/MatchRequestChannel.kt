/*
 * Describes one notification channel with a fixed id, a name and a description given as string
 * resources, and default importance.
 */
package notification.matchrequest

import android.app.NotificationManager
import de.bravivan.notification.contract.view.model.NotificationChannel
import messengerstrings.MessengerStrings

object MatchRequestChannel : NotificationChannel {
    override val id: String = "matchRequestChannel"
    override val nameRes: Int = MessengerStrings.matchRequestChannelName
    override val descriptionRes: Int = MessengerStrings.matchRequestChannelDescription
    /**
     * With default importance, notifications on this channel can make sound but do not appear as
     * heads-up pop-ups.
     */
    override val importance: Int = NotificationManager.IMPORTANCE_DEFAULT
}
