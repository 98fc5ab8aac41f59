/*
 * Domain contract that posts the chosen answer ids for one similarity and returns the use case's
 * Result.
 */
package de.bravivan.dorsano.domain

import de.bravivan.dorsano.domain.usecase.StoreSelectedLifestyleValuesUseCase

interface SimilarityRepository {
    suspend fun postSimilarityValues(
        similarityId: Long,
        answerIds: Set<Long>
    ): StoreSelectedLifestyleValuesUseCase.Result
}
