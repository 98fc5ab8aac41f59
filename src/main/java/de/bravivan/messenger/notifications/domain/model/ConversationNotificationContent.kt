/*
 * Conversation notification payload: either a plain title and text, or rich content with partner
 * name, optional photo URL, timestamp, and reply and unlock flags.
 */
package de.bravivan.messenger.notifications.domain.model

sealed interface ConversationNotificationContent {
    data class DefaultContent(
        val title: String,
        val text: String
    ) : ConversationNotificationContent

    data class RichContent(
        val partnerName: String,
        val message: String,
        val timestamp: Long,
        val userPhotoUrl: String?,
        val replyAllowed: Boolean,
        val unlocked: Boolean
    ) : ConversationNotificationContent
}
