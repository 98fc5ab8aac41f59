/*
 * Cancels the notifications for one tag by trying every NotificationId entry with that tag,
 * without first checking which notifications are active.
 */
package de.bravivan.notification.domain.usecase

import de.bravivan.notification.contract.domain.model.NotificationId
import de.bravivan.notification.contract.domain.usecase.DeleteNotificationsByTagUseCase
import app.imageloading2.NotificationIdentifier
import app.imageloading2.NotificationsWrapper

class DeleteNotificationsByTagUseCaseImpl(
    private val notificationsWrapper: NotificationsWrapper
) : DeleteNotificationsByTagUseCase {

    override fun invoke(tag: String) {
        // Each enum entry yields one cancel call, so adding an entry widens this sweep.
        NotificationId.entries.forEach { notificationId ->
            notificationsWrapper.cancelNotification(
                NotificationIdentifier(tag, notificationId.value)
            )
        }
    }
}
