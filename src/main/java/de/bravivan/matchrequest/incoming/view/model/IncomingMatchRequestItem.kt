/*
 * Immutable UI model for one incoming match request: chiffre, header, message items and expansion
 * state.
 */
package de.bravivan.matchrequest.incoming.view.model

data class IncomingMatchRequestItem(
    val chiffre: String,
    val header: IncomingMatchRequestHeader,
    val messages: List<MessageItem>,
    val expanded: Boolean
)
