/*
 * Maps each sort-options emission from the repository to whether its option list is non-empty.
 */
package de.bravivan.messenger.sortingoptions.domain.usecase

import de.bravivan.messenger.sortingoptions.domain.SortOptionsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AreValidSortOptionsAvailableUseCaseImpl(private val sortOptionsRepository: SortOptionsRepository) : AreValidSortOptionsAvailableUseCase {

    /**
     * Only the list is checked, so the selected option does not affect the result.
     */
    override fun invoke(): Flow<Boolean> = sortOptionsRepository.getSortOptions().map { sortOptions ->
        sortOptions.sortingOptionsList.isNotEmpty()
    }
}
