/*
 * A user message is either text to show or none.
 */
package de.bravivan.soldafen.partner.view.model

interface MatchingResultUserMessage {
    data class Message(val message: String) : MatchingResultUserMessage
    data object None : MatchingResultUserMessage
}
