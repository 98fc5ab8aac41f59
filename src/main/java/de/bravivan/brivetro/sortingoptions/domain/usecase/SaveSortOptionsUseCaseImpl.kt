/*
 * Hands a full SortOptions to the repository as is; isValid is not consulted, so empty lists or
 * selections pass through.
 */
package de.bravivan.brivetro.sortingoptions.domain.usecase

import de.bravivan.brivetro.sortingoptions.domain.SortOptionsRepository
import de.bravivan.brivetro.sortingoptions.domain.model.SortOptions

class SaveSortOptionsUseCaseImpl(private val sortOptionsRepository: SortOptionsRepository) :
    SaveSortOptionsUseCase {
    override suspend operator fun invoke(sortOptions: SortOptions) {
        sortOptionsRepository.saveSortOptions(sortOptions)
    }
}
