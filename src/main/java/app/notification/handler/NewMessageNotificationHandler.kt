/*
 * Turns "RECEIVED" pushes into conversation notification requests: it builds the content from the
 * push first, then builds the request from the push, its tracking data, the context and that
 * content. A history of recent message ids, kept per handler instance, filters out repeated
 * deliveries of the same message.
 */
package app.notification.handler

import android.content.Context
import app.delegates.limitedHistory
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.notification.contract.view.model.PushNotification
import de.bravivan.notification.contract.view.model.PushNotificationRequest
import notification2.ConversationNotificationContentFactory
import notification2.ConversationNotificationRequestFactory
import pushhandler.PushNotificationHandler

class NewMessageNotificationHandler(
    private val conversationNotificationRequestFactory: ConversationNotificationRequestFactory,
    private val conversationNotificationContentFactory: ConversationNotificationContentFactory
) : PushNotificationHandler {
    /**
     * The history lives as long as this handler instance, so a duplicate is only caught when the
     * same instance handles both pushes.
     */
    private val recentlyReceivedMessageIds: ArrayDeque<String> by limitedHistory(
        5
    )

    override fun canHandle(messengerAppNotificationType: String): Boolean {
        return messengerAppNotificationType == "RECEIVED"
    }

    override suspend fun handle(
        notification: PushNotification,
        data: PushNotificationTrackingData,
        context: Context
    ): PushNotificationRequest? {
        // A repeated id returns null before either factory runs. For example, the same messageId
        // arriving twice yields a request the first time and null the second.
        if (notification.messageId in recentlyReceivedMessageIds) {
            return null // Ignore push duplicates
        }
        // The id is recorded before the factories run, so it stays recorded even if building the
        // content or the request then throws.
        recentlyReceivedMessageIds.add(notification.messageId)

        val conversationNotificationContent =
            conversationNotificationContentFactory.create(notification)
        return conversationNotificationRequestFactory.create(
            notification,
            data,
            context,
            conversationNotificationContent
        )
    }
}
