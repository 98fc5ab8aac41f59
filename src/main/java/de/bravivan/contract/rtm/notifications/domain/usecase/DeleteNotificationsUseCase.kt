/*
 * Declares one invokable operation that takes a single NotificationId, named for deleting
 * notifications.
 */
package de.bravivan.contract.rtm.notifications.domain.usecase

import de.bravivan.contract.rtm.notifications.domain.model.NotificationId

interface DeleteNotificationsUseCase {
     operator fun invoke(notificationId: NotificationId)

}
