/*
 * After logout, cancels all notifications this app has shown, through the injected notification
 * manager.
 */
package app.chat.shortcuts

import android.app.NotificationManager
import de.bravivan.contract.logout.domain.listener.PostLogoutListener

class LogoutNotificationCanceller(
    private val notificationManager: NotificationManager,
) : PostLogoutListener {
    override fun onPostLogout() {
        notificationManager.cancelAll()
    }
}
