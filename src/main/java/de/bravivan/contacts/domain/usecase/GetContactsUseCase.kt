/*
 * Loads one page of contacts from the repository and, on success, copies each contact's favourite
 * flag into the favourites state cache, then returns the result unchanged.
 */
package de.bravivan.contacts.domain.usecase

import de.bravivan.contacts.domain.ContactListRepository
import de.bravivan.contacts.domain.model.ContactList
import de.bravivan.contract.favorites.domain.UpdateFavoritesStateCacheUseCase
import de.bravivan.core.models.Result

class GetContactsUseCase(
    private val contactListRepository: ContactListRepository,
    private val updateFavoritesStateCacheUseCase: UpdateFavoritesStateCacheUseCase
) {
    suspend operator fun invoke(
        offset: Int,
        amount: Int
    ): Result<ContactList> {
        return contactListRepository.getContactsAndUpdateCache(offset, amount).also {
            // Only a successful result touches the favourites cache; a null data or contact list
            // skips the loop, and failures pass through untouched.
            if (it is Result.Success) {
                it.data?.contacts?.forEach { contactMessage ->
                    updateFavoritesStateCacheUseCase(
                        contactMessage.contact.chiffre,
                        contactMessage.contact.isFavorite
                    )
                }
            }
        }
    }
}
