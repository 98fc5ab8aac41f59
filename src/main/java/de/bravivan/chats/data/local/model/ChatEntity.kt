/*
 * Local chat record keyed by contactId; every field except contactId and lastMessageIsOutgoing may
 * be null.
 */
package de.bravivan.chats.data.local.model

data class ChatEntity(
    val contactId: String,
    val lastMessageTimeStamp: Long?,
    val lastMessageIsOutgoing: Boolean,
    val lastMessageSubject: String?,
    val unreadMessagesCount: Int?,
    val lastInteraction: String?,
    val conversationState: String?
)
