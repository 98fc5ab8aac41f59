/*
 * Represents a contact lookup as either found with its data or unavailable; getContactOrNull turns
 * this into a nullable contact.
 */
package de.bravivan.contacts.domain.model

sealed class ObserveContactResult {

    data class Available(val contact: Contact) : ObserveContactResult()

    object Unavailable : ObserveContactResult()

    fun getContactOrNull(): Contact? {
        return if(this is Available)
            this.contact
        else
            null
    }
}
