/*
 * Defines the lifestyle lookup for a similarity answer: invoke returns NotFound or a LifestyleInfo
 * carrying the matched lifestyle, its category type, and whether the answer was matched.
 */
package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.elementvalues.contract.domain.model.Lifestyle
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.partner.core.domain.model.PartnerProfileSimilarityValue

interface FindLifestyleInfoForAnswerUseCase {
    sealed class Result {
        object NotFound : Result()
        data class LifestyleInfo(
            val lifestyle: Lifestyle,
            val lifestyleCategoryType: LifestyleCategoryType,
            val isSimilarity: Boolean
        ) : Result()
    }

    operator fun invoke(similarityAnswer: PartnerProfileSimilarityValue): Result
}
