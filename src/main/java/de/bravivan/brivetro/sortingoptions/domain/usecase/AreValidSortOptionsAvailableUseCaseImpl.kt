/*
 * Turns the repository's sort-options state into a flow of Booleans, one for each emitted state.
 */
package de.bravivan.brivetro.sortingoptions.domain.usecase

import de.bravivan.brivetro.sortingoptions.domain.SortOptionsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AreValidSortOptionsAvailableUseCaseImpl(
    private val sortOptionsRepository: SortOptionsRepository
) : AreValidSortOptionsAvailableUseCase {

    /**
     * Only the list is checked, not SortOptions.isValid, so a non-empty list with an empty
     * selection still maps to true.
     */
    override fun invoke(): Flow<Boolean> = sortOptionsRepository.getSortOptions()
        .map { it.sortingOptionsList.isNotEmpty() }
}
