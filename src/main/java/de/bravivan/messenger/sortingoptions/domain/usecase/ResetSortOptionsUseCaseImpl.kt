/*
 * Implements reset synchronously by delegating to the repository's resetLocalSortOptions, with no
 * suspension or return value.
 */
package de.bravivan.messenger.sortingoptions.domain.usecase

import de.bravivan.messenger.sortingoptions.domain.SortOptionsRepository

class ResetSortOptionsUseCaseImpl(private val sortOptionsRepository: SortOptionsRepository) : ResetSortOptionsUseCase {
    override fun reset() {
        sortOptionsRepository.resetLocalSortOptions()
    }
}
