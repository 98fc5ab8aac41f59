/*
 * Suspends while the repository updates lifestyles with the given keys, returning its result.
 */
package de.bravivan.dorsano.lifestyle.editstack.domain.usecase

import de.bravivan.dorsano.lifestyle.editstack.domain.SimilarityRepository

internal class UpdateLifestylesUseCase(private val repository: SimilarityRepository) {
    suspend operator fun invoke(keys: Set<Long>) = repository.updateLifestyles(keys)
}
