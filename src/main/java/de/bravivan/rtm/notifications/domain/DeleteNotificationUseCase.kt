/*
 * Cancels one posted notification by id and tag. The NotificationId overload unwraps its value and
 * delegates to the Int overload.
 */
package de.bravivan.rtm.notifications.domain

import androidx.core.app.NotificationManagerCompat
import de.bravivan.rtm.notifications.domain.model.NotificationId

class DeleteNotificationUseCase(private val notificationManager: NotificationManagerCompat) {
    operator fun invoke(id: NotificationId, tag: String?) {
        invoke(id.value, tag)
    }

    operator fun invoke(id: Int, tag: String?){
        notificationManager.cancel(tag, id)
    }
}
