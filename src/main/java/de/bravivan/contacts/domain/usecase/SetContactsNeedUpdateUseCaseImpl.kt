/*
 * Serves the chat contract's update flag by setting a single repository-wide contacts flag rather
 * than a per-chat one.
 */
package de.bravivan.contacts.domain.usecase

import de.bravivan.chats.contract.domain.usecase.FlagChatForUpdateUseCase
import de.bravivan.contacts.domain.ContactsRepository

class SetContactsNeedUpdateUseCaseImpl(private val contactsRepository: ContactsRepository) : FlagChatForUpdateUseCase {
    override operator fun invoke(needsUpdate: Boolean, userId: String) {
        contactsRepository.setContactsNeedUpdateFlag(needsUpdate)
    }
    /**
     * userId is unused in both overloads; this form always sets the shared flag to true.
     */
    override operator fun invoke(userId: String) {
        contactsRepository.setContactsNeedUpdateFlag(true)
    }
}
