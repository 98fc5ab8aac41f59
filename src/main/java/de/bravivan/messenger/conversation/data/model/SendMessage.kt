/*
 * Describes an outgoing message by kind, where each subclass fixes its own messageType, so callers
 * only supply the recipient and any kind-specific content.
 */
package de.bravivan.messenger.conversation.data.model

import de.bravivan.messenger.model.Category
import de.bravivan.messenger.model.MessageType

sealed class SendMessage {
    abstract val recipient: String
    abstract val messageType: MessageType

    /**
     * Rejection and Smile carry nothing beyond the recipient.
     */
    data class Rejection(override val recipient: String) : SendMessage() {
        override val messageType = MessageType.REJECTION
    }

    data class Smile(override val recipient: String) : SendMessage() {
        override val messageType = MessageType.SMILE
    }

    /**
     * Text is the only kind with a subject and a body.
     */
    data class Text(
        override val recipient: String,
        val subject: String,
        val personalMessageBody: String
    ) : SendMessage() {
        override val messageType = MessageType.TEXT
    }

    data class Like(
        override val recipient: String,
        val category: Category,
        val aboutMeId: Int? = null
    ) : SendMessage() {
        override val messageType = MessageType.LIKE
    }
}
