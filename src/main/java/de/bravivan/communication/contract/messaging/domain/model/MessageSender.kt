/*
 * Tags who wrote a message: the user, the partner or the system.
 */
package de.bravivan.communication.contract.messaging.domain.model

enum class MessageSender {
    USER,
    PARTNER,
    SYSTEM
}
