/*
 * Offers the message notification dialog when message notifications are effectively off. That is
 * the case when the system blocks the app's notifications or when the user turned off the
 * message-received option. The event tracker gates the dialog further: it must not have occurred
 * within the last 24 hours and must not be disabled.
 */
package de.bravivan.chats.domain.dialogstrategies

import androidx.core.app.NotificationManagerCompat
import de.bravivan.chats.domain.dialogstrategies.model.ChatListDialogStrategyParams
import de.bravivan.chats.domain.dialogstrategies.model.ChatListDialogStrategyResult
import de.bravivan.notification.contract.domain.usecase.GetUserNotificationOptionsUseCase
import event.occurrence.EventOccurrenceTracker
import app.notification.strings.StringIds

class MessageNotificationDialogStrategy(
    private val eventEngine: EventOccurrenceTracker,
    private val notificationManager: NotificationManagerCompat,
    private val getUserNotificationOptions: GetUserNotificationOptionsUseCase
) : ChatListDialogStrategy {

    override suspend operator fun invoke(
        params: ChatListDialogStrategyParams
    ): ChatListDialogStrategyResult {
        val eventId = StringIds.messageNotificationDialog

        var isOffMessageNotifications = false

        // The user's notification options are fetched only when system notifications are on. When
        // they are off, the outcome is already decided.
        if (!notificationManager.areNotificationsEnabled()) {
            isOffMessageNotifications = true
        } else {
            val userNotificationOptions = getUserNotificationOptions(false)
            if (!userNotificationOptions.isMessageReceivedEnabled) isOffMessageNotifications = true
        }

        return when {
            !isOffMessageNotifications -> ChatListDialogStrategyResult.None
            !eventEngine.occurredNotInLast24Hours(eventId) -> ChatListDialogStrategyResult.None
            !eventEngine.isDisabled(eventId) -> ChatListDialogStrategyResult.MessageNotification
            else -> ChatListDialogStrategyResult.None
        }
    }
}
