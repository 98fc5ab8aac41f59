package notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Whether the user lets the app show notifications, as the system settings say.
 */
class AppNotificationManager(private val context: Context) {
    /**
     * Asks the system on every call, so a change in the settings shows at once.
     */
    fun areNotificationsEnabled(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
