/*
 * Either no message, or text with an optional action label and event.
 */
package de.bravivan.matchrequest.outgoing.view.model

sealed class UserMessage {
    object None : UserMessage()

    data class Message(
        val message: String,
        val action: String?,
        val event: OutgoingMatchRequestUiEvent?
    ) : UserMessage()
}
