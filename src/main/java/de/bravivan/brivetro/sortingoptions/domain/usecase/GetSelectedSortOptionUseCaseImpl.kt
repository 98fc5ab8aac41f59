/*
 * Reads the selected option from a snapshot of the repository's StateFlow.
 */
package de.bravivan.brivetro.sortingoptions.domain.usecase

import de.bravivan.brivetro.sortingoptions.domain.SortOptionsRepository

class GetSelectedSortOptionUseCaseImpl(private val sortOptionsRepository: SortOptionsRepository) :
    GetSelectedSortOptionUseCase {
    /**
     * value is read once, without suspending or waiting, so an empty string comes back whenever
     * the current state holds the default.
     */
    override fun invoke(): String = sortOptionsRepository.getSortOptions().value.selectedSortOption
}
