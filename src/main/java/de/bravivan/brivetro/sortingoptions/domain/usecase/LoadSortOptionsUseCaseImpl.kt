/*
 * Delegates loading to the repository; invoke returns Unit, so loaded options reach callers only
 * through the repository's StateFlow.
 */
package de.bravivan.brivetro.sortingoptions.domain.usecase

import de.bravivan.brivetro.sortingoptions.domain.SortOptionsRepository

class LoadSortOptionsUseCaseImpl(private val sortOptionsRepository: SortOptionsRepository) :
    LoadSortOptionsUseCase {
    override suspend operator fun invoke() {
        sortOptionsRepository.loadSortOptions()
    }
}
