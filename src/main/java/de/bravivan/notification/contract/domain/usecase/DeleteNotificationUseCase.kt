/*
 * Contract for removing a single notification identified by both its id and its tag.
 */
package de.bravivan.notification.contract.domain.usecase

import de.bravivan.notification.contract.domain.model.NotificationId

interface DeleteNotificationUseCase {
    operator fun invoke(notificationId: NotificationId, notificationTag: String)
}
