/*
 * Serves the chat contract's refresh call by asking the repository to reload one user's contact
 * and update its cache.
 */
package de.bravivan.contacts.domain.usecase

import de.bravivan.chats.contract.domain.usecase.RefreshContactUseCase
import de.bravivan.contacts.domain.ContactsRepository

class RefreshContactUseCaseImpl(private val contactsRepository: ContactsRepository) : RefreshContactUseCase {
    override suspend fun invoke(userId: String) {
        contactsRepository.refreshContactAndUpdateCache(userId)
    }
}
