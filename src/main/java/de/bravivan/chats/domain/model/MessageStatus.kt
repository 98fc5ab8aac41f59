/*
 * Message statuses; isOutgoing is true only for SENT and READ_BY_RECEIVER, so ANSWERED and UNKNOWN
 * count as not outgoing.
 */
package de.bravivan.chats.domain.model

enum class MessageStatus {
    READ, SENT, RECEIVED, READ_BY_RECEIVER, ANSWERED, UNKNOWN;

    fun isOutgoing(): Boolean =
        this == SENT || this == READ_BY_RECEIVER
}
