/*
 * Contract that removes notifications given just a notification id.
 */
package de.bravivan.notification.contract.domain.usecase

import de.bravivan.notification.contract.domain.model.NotificationId

interface DeleteNotificationsByIdUseCase {
    operator fun invoke(notificationId: NotificationId)
}
