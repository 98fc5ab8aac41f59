/*
 * Models a message to send: every variant exposes a recipient, and only Text adds a subject and a
 * body.
 */
package de.bravivan.messaging.base.domain.model

sealed class SendMessage {

    abstract val recipient: String

    data class Smile(
        override val recipient: String
    ) : SendMessage()

    data class Text(
        override val recipient: String,
        val subject: String,
        val personalMessageBody: String,
    ) : SendMessage()
}
