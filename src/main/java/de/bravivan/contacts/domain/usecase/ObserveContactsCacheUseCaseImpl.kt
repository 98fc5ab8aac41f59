/*
 * Serves the chat contract's contact lookup from the repository's per-user contact cache as a
 * flow, where Unavailable becomes null and Available emits its contact.
 */
package de.bravivan.contacts.domain.usecase

import de.bravivan.chats.contract.domain.model.Contact
import de.bravivan.chats.contract.domain.usecase.GetContactUseCase
import de.bravivan.contacts.domain.ContactsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveContactsCacheUseCaseImpl(private val contactsRepository: ContactsRepository) : GetContactUseCase {
    override fun invoke(userId: String): Flow<Contact?> =
        contactsRepository.getOrPutContactsCache(userId).map { observeContactResult -> observeContactResult.getContactOrNull() }
}
