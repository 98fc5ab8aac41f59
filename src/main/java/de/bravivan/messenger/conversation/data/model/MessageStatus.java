package de.bravivan.messenger.conversation.data.model;

/**
 * Represents all the possible message status.
 */
public enum MessageStatus {

    READ, SENT, RECEIVED,

    READ_BY_RECEIVER,

    ANSWERED,

    /**
     * Catch-all for status values this client does not know.
     */
    __UNKNOWN__
}
