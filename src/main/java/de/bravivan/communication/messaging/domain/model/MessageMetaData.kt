/*
 * Immutable record of when a message was sent, who sent it, whether it was read, and its
 * identifier.
 */
package de.bravivan.communication.messaging.domain.model

import java.util.Date

data class MessageMetaData(
    val date: Date,
    val sender: MessageSender,
    val read: Boolean,
    val messageId: String,
)
