/*
 * Two forms of notification content: RichContent holds a conversation's partner, message, time,
 * optional photo and reply and unlock flags, while DefaultContent holds only a title and text.
 */
package de.bravivan.messaging.notification.view.model

sealed interface ConversationNotificationContent {

    data class RichContent(
        val partnerName: String,
        val message: String,
        val timestamp: Long,
        val userPhotoUrl: String?,
        val replyAllowed: Boolean,
        val unlocked: Boolean,
    ) : ConversationNotificationContent

    data class DefaultContent(
        val title: String,
        val text: String,
    ) : ConversationNotificationContent
}
