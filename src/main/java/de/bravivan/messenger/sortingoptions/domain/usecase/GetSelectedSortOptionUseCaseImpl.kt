/*
 * Reads the selected option from the repository's current state snapshot without suspending.
 */
package de.bravivan.messenger.sortingoptions.domain.usecase

import de.bravivan.messenger.sortingoptions.domain.SortOptionsRepository

class GetSelectedSortOptionUseCaseImpl(
    private val sortOptionsRepository: SortOptionsRepository
) : GetSelectedSortOptionUseCase {

    override fun invoke(): String {
        // Takes a single snapshot, so later updates need a new call.
        return sortOptionsRepository.getSortOptions().value.selectedSortOption
    }
}
