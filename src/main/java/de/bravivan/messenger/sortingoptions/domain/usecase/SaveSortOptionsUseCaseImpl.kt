/*
 * Passes the given options straight to the repository without validation.
 */
package de.bravivan.messenger.sortingoptions.domain.usecase

import de.bravivan.messenger.sortingoptions.domain.SortOptionsRepository
import de.bravivan.messenger.sortingoptions.domain.model.SortOptions

class SaveSortOptionsUseCaseImpl(private val sortOptionsRepository: SortOptionsRepository) : SaveSortOptionsUseCase {

    override operator fun invoke(sortOptions: SortOptions) {
        // Options whose isValid is false are forwarded as well; any checks have to happen in the
        // caller or the repository.
        sortOptionsRepository.saveSortOptions(sortOptions)
    }
}
