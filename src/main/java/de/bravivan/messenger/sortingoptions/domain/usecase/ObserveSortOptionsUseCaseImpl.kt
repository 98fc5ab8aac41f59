/*
 * Hands back the repository's own state flow unchanged, so every caller observes the same stream.
 */
package de.bravivan.messenger.sortingoptions.domain.usecase

import de.bravivan.messenger.sortingoptions.domain.SortOptionsRepository

class ObserveSortOptionsUseCaseImpl(private val sortOptionsRepository: SortOptionsRepository) : ObserveSortOptionsUseCase {
    override operator fun invoke() = sortOptionsRepository.getSortOptions()
}
