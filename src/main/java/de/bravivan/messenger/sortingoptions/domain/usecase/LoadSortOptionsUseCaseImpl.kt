/*
 * Forwards loading to the repository and suspends until its loadSortOptions returns; nothing is
 * returned to the caller.
 */
package de.bravivan.messenger.sortingoptions.domain.usecase

import de.bravivan.messenger.sortingoptions.domain.SortOptionsRepository

class LoadSortOptionsUseCaseImpl(private val sortOptionsRepository: SortOptionsRepository) : LoadSortOptionsUseCase {
    override suspend operator fun invoke() {
        sortOptionsRepository.loadSortOptions()
    }
}
