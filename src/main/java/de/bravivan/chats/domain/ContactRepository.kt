/*
 * Exposes the contact for a given user ID as a Flow.
 */
package de.bravivan.chats.domain

import de.bravivan.chats.contract.domain.model.Contact
import kotlinx.coroutines.flow.Flow

interface ContactRepository {
    fun getContact(userId: String): Flow<Contact>
}
