/*
 * Wraps a cache lookup that either found a contact with its message or found nothing, with helpers
 * to unwrap it.
 */
package de.bravivan.contacts.domain.model

sealed class ContactCacheResult {
    class Success(val contactWithMessage: ContactWithMessage) : ContactCacheResult()
    object Unavailable : ContactCacheResult()

    /**
     * Unavailable yields the given default, and Success yields its stored contact.
     */
    fun getContactOr(defaultContact: ContactWithMessage): ContactWithMessage {
        return (this as? Success)?.contactWithMessage ?: defaultContact
    }

    fun getContactOrNull(): ContactWithMessage? {
        return (this as? Success)?.contactWithMessage
    }
}
