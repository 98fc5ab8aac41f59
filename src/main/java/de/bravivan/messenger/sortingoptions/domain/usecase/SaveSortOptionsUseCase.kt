package de.bravivan.messenger.sortingoptions.domain.usecase

import de.bravivan.messenger.sortingoptions.domain.model.SortOptions

/**
 * Persists the given sort options through the repository.
 */
interface SaveSortOptionsUseCase {
    operator fun invoke(sortOptions: SortOptions)
}
