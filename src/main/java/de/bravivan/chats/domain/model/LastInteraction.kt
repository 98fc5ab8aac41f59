/*
 * Says which side acted last in a chat, held in Chat.lastInteraction.
 */
package de.bravivan.chats.domain.model

enum class LastInteraction {
    PARTNER, USER
}
