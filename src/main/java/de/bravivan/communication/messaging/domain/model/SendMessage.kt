/*
 * Models outgoing message requests. Each variant fixes its messageType and carries a recipient
 * plus its own payload: a like's category and optional aboutMeId, nothing extra for a smile, or a
 * text's subject and body.
 */
package de.bravivan.communication.messaging.domain.model

sealed class SendMessage {
    abstract val messageType: MessageType
    abstract val recipient: String

    data class Like(
        override val recipient: String,
        val category: LikeCategory,
        val aboutMeId: Int? = null
    ) : SendMessage() {
        override val messageType: MessageType = MessageType.LIKE
    }

    data class Smile(
        override val recipient: String
    ) : SendMessage() {
        override val messageType: MessageType = MessageType.SMILE
    }

    data class Text(
        override val recipient: String,
        val subject: String,
        val personalMessageBody: String
    ) : SendMessage() {
        override val messageType: MessageType = MessageType.TEXT
    }
}
