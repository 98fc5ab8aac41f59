/*
 * Either text to show the user, or None for no message.
 */
package de.bravivan.dorsano.edit.gallery.view.model

sealed class UserMessage {
    data object None : UserMessage()
    data class Message(val message: String) : UserMessage()
}
