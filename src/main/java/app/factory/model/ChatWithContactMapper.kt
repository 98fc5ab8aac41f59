/*
 * Turns a stored chat-with-contact row back into a domain Chat. The contact goes through
 * ContactEntityToDomainMapper, and the stored strings are parsed into enums with fixed fallbacks.
 */
package app.factory.model

import app.mapping.Mapper
import de.bravivan.chats.data.local.model.ChatWithContactEntity
import de.bravivan.chats.domain.model.Chat
import de.bravivan.chats.domain.model.ConversationState
import de.bravivan.chats.domain.model.LastInteraction

class ChatWithContactMapper(
    private val contactMapper: ContactEntityToDomainMapper
) : Mapper<ChatWithContactEntity, Chat> {
    override fun map(from: ChatWithContactEntity): Chat {
        // Destructuring takes the chat first and the contact second, following the entity's
        // component order.
        val (chat, contact) = from
        return with(chat) {
            Chat(
                contactMapper.map(contact),
                unreadMessagesCount ?: 0,
                lastMessageIsOutgoing,
                lastMessageSubject,
                conversationState
                    ?.let {
                        try {
                            ConversationState.valueOf(it)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                    } ?: ConversationState.ONGOING,
                lastInteraction
                    ?.let {
                        try {
                            LastInteraction.valueOf(it)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                    } ?: LastInteraction.USER,
            )
        }
    }
}
