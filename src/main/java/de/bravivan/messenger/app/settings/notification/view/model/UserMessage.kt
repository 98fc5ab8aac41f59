/*
 * Closed set of screen messages: either nothing to show or one text.
 */
package de.bravivan.messenger.app.settings.notification.view.model

sealed class UserMessage {
    object None : UserMessage()
    data class Message(val message: String) : UserMessage()
}
