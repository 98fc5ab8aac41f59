/*
 * Declares deletion of one notification by either a raw integer id or an enum id, each with a
 * nullable key.
 */
package de.bravivan.contract.rtm.notifications.domain.usecase

import de.bravivan.contract.rtm.notifications.domain.model.NotificationId

interface DeleteNotificationUseCase {
    operator fun invoke(id: Int, key: String?)
    operator fun invoke(id: NotificationId, key: String?)
}
