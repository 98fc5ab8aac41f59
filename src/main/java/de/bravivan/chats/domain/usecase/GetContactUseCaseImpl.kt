/*
 * Exposes one contact as a flow by passing the user id straight to the contact repository's
 * lookup.
 */
package de.bravivan.chats.domain.usecase

import de.bravivan.chats.contract.domain.model.Contact
import de.bravivan.chats.contract.domain.usecase.GetContactUseCase
import de.bravivan.chats.domain.ContactRepository
import kotlinx.coroutines.flow.Flow

class GetContactUseCaseImpl(
    private val repository: ContactRepository,
) : GetContactUseCase {
    override fun invoke(userId: String): Flow<Contact> = repository.getContact(userId)
}
