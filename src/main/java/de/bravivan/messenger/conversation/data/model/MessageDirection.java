package de.bravivan.messenger.conversation.data.model;

/**
 * Represents the direction of a Message, either the user has received it or send it
 */
public enum MessageDirection {
    /**
     * Message send FROM the partner
     */
    INCOMING,
    /**
     * Message send TO the partner
     */
    OUTGOING
}
