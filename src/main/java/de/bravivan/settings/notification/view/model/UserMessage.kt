/*
 * Represents either no message or one carrying a text string.
 */
package de.bravivan.settings.notification.view.model

sealed interface UserMessage {
    data object None : UserMessage
    data class Message(val message: String) : UserMessage
}
