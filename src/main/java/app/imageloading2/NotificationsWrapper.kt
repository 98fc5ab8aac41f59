/*
 * Abstracts posting, cancelling and listing notifications, each identified by a tag and id pair.
 */
package app.imageloading2

import de.bravivan.notification.contract.view.model.PushNotificationRequest

interface NotificationsWrapper {
    fun cancelNotification(identifier: NotificationIdentifier)
    suspend fun postNotification(notification: PushNotificationRequest)
    fun getActiveNotifications2(): List<NotificationIdentifier>
}
