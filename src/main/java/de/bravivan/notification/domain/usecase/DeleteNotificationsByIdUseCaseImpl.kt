/*
 * Cancels every active notification whose id matches the given id's value, whatever its tag.
 */
package de.bravivan.notification.domain.usecase

import de.bravivan.notification.contract.domain.model.NotificationId
import de.bravivan.notification.contract.domain.usecase.DeleteNotificationsByIdUseCase
import app.imageloading2.NotificationIdentifier
import app.imageloading2.NotificationsWrapper

class DeleteNotificationsByIdUseCaseImpl(
    private val notificationsWrapper: NotificationsWrapper
) : DeleteNotificationsByIdUseCase {

    override fun invoke(id: NotificationId) {
        // Filtering the active list first means each tag that carries this id gets cancelled; if
        // nothing matches, the list is empty and no cancel call is made.
        val notificationsToBeCanceled = notificationsWrapper.getActiveNotifications2()
            .filter { it.id == id.value }

        notificationsToBeCanceled.forEach { notificationIdentifier ->
            notificationsWrapper.cancelNotification(notificationIdentifier)
        }
    }
}
