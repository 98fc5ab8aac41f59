package app.chats.list

import de.bravivan.chats.domain.model.Chat
import de.bravivan.chats.view.model.ContactType

/**
 * Gives the status line of a chat list row: what the row shows under the contact's name for the
 * contact's type (scammer label, removed profile, or the last message).
 */
interface ContactStatusTextFormatter {
    fun format(chat: Chat, contactType: ContactType): String
}
