package de.bravivan.contacts.domain.model

import de.bravivan.communication.messaging.domain.model.Message
import java.util.Date

data class ContactWithMessage(val contact: Contact, val message: Message? = null) : Comparable<ContactWithMessage> {
    /**
     * Newest last message sorts first; contacts with no last message date sort after every dated
     * one.
     */
    override fun compareTo(other: ContactWithMessage): Int {
        val thisDate = contact.lastMessageDateTime ?: Date(0) // If empty, use a date too old to be present
        val otherDate = other.contact.lastMessageDateTime ?: Date(0)

        // invert with a minus the sorting
        return -thisDate.compareTo(otherDate)
    }
}
