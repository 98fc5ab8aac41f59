/*
 * Cancels all active notifications that share one id, whatever tag each was posted with.
 */
package de.bravivan.rtm.notifications.domain

import android.app.NotificationManager
import de.bravivan.rtm.notifications.domain.model.NotificationId

class DeleteNotificationsUseCase(private val notificationManager: NotificationManager) {
    operator fun invoke(id: NotificationId) {

        // Cancel needs the exact tag as well as the id, so the active list supplies each match's
        // tag for the cancel below.
        val statusBarNotifications = notificationManager
            .activeNotifications
            .filter { notification ->
                notification.id == id.value
            }

        statusBarNotifications.forEach {
            notificationManager.cancel(
                it.tag,
                it.id,
            )
        }
    }
}
