package de.bravivan.messenger.conversation.view.model

/**
 * Defines the send status of a message.
 */
enum class MessageStatus {
    READ,
    SENT,
    RECEIVED,
    READ_BY_RECEIVER,
    ANSWERED,
    /**
     * Catch-all for statuses not matching any other value.
     */
    __UNKNOWN__
}
