/*
 * Bridges platform notifications to their compat messaging style and looks up a posted
 * notification by id and tag.
 */
package notifications

import android.app.Notification
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

fun Notification.toCompatNotification() = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(this)

fun NotificationManagerCompat.findActiveNotification(
    id: Int,
    tag: String?
): Notification? {
    // Both id and tag must match, so a null tag matches only untagged notifications.
    return activeNotifications.firstOrNull {
        it.id == id &&
                it.tag == tag
    }?.notification
}
