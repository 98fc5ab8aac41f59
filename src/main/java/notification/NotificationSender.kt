/*
 * Adds a message to a messaging-style notification that is already posted under the given id and
 * tag, then posts it again. If no active notification matches, nothing is posted.
 */
package notification

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import notifications.findActiveNotification
import notifications.toCompatNotification

class NotificationSender(private val notificationManager: NotificationManagerCompat) {
    @SuppressLint("MissingPermission")
    fun showNotification(context: Context, id: Int, tag: String?, message: CharSequence) {
        notificationManager.findActiveNotification(id, tag)?.let { notification ->
            val style = notification.toCompatNotification()
            // The new message is credited to the style's own user, so it appears as sent by the
            // local side.
            val newMessage = NotificationCompat.MessagingStyle.Message(
                /* text = */message,
                /* timestamp = */System.currentTimeMillis(),
                /* person = */style?.user,
            )
            style?.addMessage(newMessage)

            // The builder starts from the existing notification, so its channel, content and
            // actions carry over. If no messaging style could be extracted, style is null, the
            // message is dropped, and the notification is reposted without a style.
            val builder = NotificationCompat.Builder(context, notification).apply {
                setAutoCancel(true)
                setStyle(style)
            }

            // Posting with the same tag and id replaces the existing notification instead of
            // adding a second one.
            notificationManager.notify(tag, id, builder.build())
        }
    }
}
