/*
 * Models an outgoing message as a sealed hierarchy whose four subtypes each carry a recipient and
 * fix their own MessageType, so a when over SendMessage needs no else branch.
 */
package de.bravivan.messenger.messagingcore.data.model

import de.bravivan.messenger.model.Category
import de.bravivan.messenger.model.MessageType

sealed class SendMessage {
    abstract val messageType: MessageType
    abstract val recipient: String

    /**
     * Only Text adds a subject and a body, and only Like adds a category and an optional
     * aboutMeId, which is null unless one is given.
     */
    data class Text(
        override val recipient: String,
        val subject: String,
        val personalMessageBody: String,
    ) : SendMessage() {
        override val messageType = MessageType.TEXT
    }

    data class Smile(override val recipient: String) : SendMessage() {
        override val messageType = MessageType.SMILE
    }

    data class Like(
        override val recipient: String,
        val category: Category,
        val aboutMeId: Int? = null,
    ) : SendMessage() {
        override val messageType = MessageType.LIKE
    }

    data class Rejection(override val recipient: String) : SendMessage() {
        override val messageType = MessageType.REJECTION
    }
}
