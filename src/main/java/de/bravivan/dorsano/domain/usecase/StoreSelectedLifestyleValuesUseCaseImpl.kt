/*
 * Saves the selected answers by forwarding the similarity id and the answer id set to the
 * repository and returning its Result unchanged, so the repository alone decides which outcome is
 * reported.
 */
package de.bravivan.dorsano.domain.usecase

import de.bravivan.dorsano.domain.SimilarityRepository

class StoreSelectedLifestyleValuesUseCaseImpl(
    private val similarityRepository: SimilarityRepository
) : StoreSelectedLifestyleValuesUseCase {
    override suspend operator fun invoke(
        similarityId: Long,
        answerIds: Set<Long>
    ): StoreSelectedLifestyleValuesUseCase.Result {
        return similarityRepository.postSimilarityValues(similarityId, answerIds)
    }
}
