/*
 * Who authored a message. TypedMessageItem treats only PARTNER as incoming.
 */
package de.bravivan.communication.messaging.domain.model

enum class MessageSender {
    USER, PARTNER, SYSTEM;
}
