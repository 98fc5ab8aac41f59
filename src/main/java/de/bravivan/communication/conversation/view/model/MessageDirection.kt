/*
 * Tells whether a conversation message was received or sent.
 */
package de.bravivan.communication.conversation.view.model

enum class MessageDirection {
    INCOMING,
    OUTGOING
}
