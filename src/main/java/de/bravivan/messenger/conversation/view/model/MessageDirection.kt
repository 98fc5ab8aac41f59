package de.bravivan.messenger.conversation.view.model

/**
 * Enumeration for whether the message was written or received by the user.
 */
enum class MessageDirection {
    /**
     * Seen from the current user: OUTGOING means written by them.
     */
    INCOMING, OUTGOING
}
