/*
 * Forwards the selection to the repository unchanged; nothing checks that it matches an option in
 * the list.
 */
package de.bravivan.brivetro.sortingoptions.domain.usecase

import de.bravivan.brivetro.sortingoptions.domain.SortOptionsRepository

class SaveSelectedSortOptionUseCaseImpl(private val sortOptionsRepository: SortOptionsRepository) :
    SaveSelectedSortOptionUseCase {
    override suspend operator fun invoke(selectedSortOption: String) {
        sortOptionsRepository.saveSelectedSortOption(selectedSortOption)
    }
}
