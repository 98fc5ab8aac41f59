/*
 * Cancels every currently shown notification of this app whose id equals the given one, whatever
 * its tag. It scans the active notifications and cancels each one by its own tag and id.
 */
package de.bravivan.rtm.notifications.domain

import android.app.NotificationManager
import de.bravivan.contract.rtm.notifications.domain.model.NotificationId
import de.bravivan.contract.rtm.notifications.domain.usecase.DeleteNotificationsUseCase

class DeleteNotificationsUseCaseImpl(private val notificationManager: NotificationManager) :
    DeleteNotificationsUseCase {

    override operator fun invoke(id: NotificationId) {
        notificationManager.activeNotifications
            .filter { it.id == id.value }
            .forEach { notificationManager.cancel(it.tag, it.id) }
    }
}
