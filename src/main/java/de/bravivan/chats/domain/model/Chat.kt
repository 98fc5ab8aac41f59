/*
 * Immutable snapshot of one chat: its contact, unread count, whether the last message is outgoing,
 * a nullable last subject, the conversation state and who interacted last.
 */
package de.bravivan.chats.domain.model

import de.bravivan.chats.contract.domain.model.Contact

data class Chat(
    val contact: Contact,
    val unreadMessagesCount: Int,
    val lastMessageIsOutgoing: Boolean,
    val lastMessageSubject: String?,
    val conversationState: ConversationState,
    val lastInteraction: LastInteraction
)
