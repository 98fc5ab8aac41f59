/*
 * Deletes one contact, identified by its chiffre string, by delegating straight to the contacts
 * repository.
 */
package de.bravivan.contacts.domain.usecase

import de.bravivan.contacts.domain.ContactsRepository

class DeleteContactUseCase(private val contactsRepository: ContactsRepository) {
    suspend operator fun invoke(chiffre: String) = contactsRepository.deleteContact(chiffre)
}
