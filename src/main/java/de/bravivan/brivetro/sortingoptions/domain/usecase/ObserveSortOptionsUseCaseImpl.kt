/*
 * Passes the repository's StateFlow straight through without mapping or copying.
 */
package de.bravivan.brivetro.sortingoptions.domain.usecase

import de.bravivan.brivetro.sortingoptions.domain.SortOptionsRepository
import de.bravivan.brivetro.sortingoptions.domain.model.SortOptions
import kotlinx.coroutines.flow.StateFlow

class ObserveSortOptionsUseCaseImpl(private val sortOptionsRepository: SortOptionsRepository) :
    ObserveSortOptionsUseCase {
    /**
     * Reads the same getSortOptions flow that GetSelectedSortOptionUseCaseImpl snapshots and
     * AreValidSortOptionsAvailableUseCaseImpl maps.
     */
    override operator fun invoke(): StateFlow<SortOptions> = sortOptionsRepository.getSortOptions()
}
