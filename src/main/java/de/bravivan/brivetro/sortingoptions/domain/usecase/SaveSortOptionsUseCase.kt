/*
 * Suspending contract that stores a complete SortOptions value, list plus selection.
 */
package de.bravivan.brivetro.sortingoptions.domain.usecase

import de.bravivan.brivetro.sortingoptions.domain.model.SortOptions

interface SaveSortOptionsUseCase {
    suspend operator fun invoke(sortOptions: SortOptions)
}
