/*
 * Cancels one notification by building an identifier from the given tag and the id's value, then
 * passing it to the notifications wrapper.
 */
package de.bravivan.notification.domain.usecase

import de.bravivan.notification.contract.domain.model.NotificationId
import de.bravivan.notification.contract.domain.usecase.DeleteNotificationUseCase
import app.imageloading2.NotificationIdentifier
import app.imageloading2.NotificationsWrapper

class DeleteNotificationUseCaseImpl(
    private val notificationsWrapper: NotificationsWrapper
) : DeleteNotificationUseCase {

    override fun invoke(id: NotificationId, tag: String) =
        notificationsWrapper.cancelNotification(
            NotificationIdentifier(tag, id.value)
        )
}
