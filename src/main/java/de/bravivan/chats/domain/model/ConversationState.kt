/*
 * The four states a conversation can be in, held in Chat.conversationState.
 */
package de.bravivan.chats.domain.model

enum class ConversationState {
    OUTGOING, NEW, ONGOING, ENDED
}
