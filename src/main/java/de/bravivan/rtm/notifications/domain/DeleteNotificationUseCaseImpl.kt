/*
 * Cancels one posted notification through NotificationManagerCompat by numeric id and optional
 * tag. The NotificationId overload unwraps its value and delegates to the Int overload.
 */
package de.bravivan.rtm.notifications.domain

import androidx.core.app.NotificationManagerCompat
import de.bravivan.contract.rtm.notifications.domain.model.NotificationId
import de.bravivan.contract.rtm.notifications.domain.usecase.DeleteNotificationUseCase

class DeleteNotificationUseCaseImpl(private val notificationManager: NotificationManagerCompat) :
    DeleteNotificationUseCase {

    override operator fun invoke(id: NotificationId, tag: String?) {
        this(id.value, tag)
    }

    override operator fun invoke(id: Int, tag: String?) {
        // The notification manager matches on both tag and id, so a null tag only cancels a
        // notification that was posted without a tag.
        notificationManager.cancel(tag, id)
    }
}
