/*
 * Maps a similarity answer to a lifestyle by scanning every category from
 * GetLifestyleCategoriesUseCase and comparing each available lifestyle's identifier with the
 * answer's identifier converted to Long.
 */
package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleCategoriesUseCase
import de.bravivan.partner.core.domain.model.PartnerProfileSimilarityValue
import de.bravivan.brivetro.list.domain.usecase.FindLifestyleInfoForAnswerUseCase.Result.LifestyleInfo
import de.bravivan.brivetro.list.domain.usecase.FindLifestyleInfoForAnswerUseCase.Result.NotFound

/**
 * Filters a similarity value and looks from list of lifestyles to map it to a lifestyle model
 */
class FindLifestyleInfoForAnswerUseCaseImpl(
    private val getLifestyleCategories: GetLifestyleCategoriesUseCase
) : FindLifestyleInfoForAnswerUseCase {

    override fun invoke(similarityAnswer: PartnerProfileSimilarityValue): FindLifestyleInfoForAnswerUseCase.Result {
        // Categories are searched in the order returned, and the first hit returns at once, so an
        // identifier found in two categories maps to the earlier one.
        getLifestyleCategories().forEach { lifestyleCategory ->
            val matchedAnswer = lifestyleCategory.availableLifestyles.find { it.identifier == similarityAnswer.identifier.toLong() }
            if (matchedAnswer != null) {
                return LifestyleInfo(
                    lifestyle = matchedAnswer,
                    lifestyleCategoryType = lifestyleCategory.type,
                    isSimilarity = similarityAnswer.matched
                )
            }
        }
        // Reached when no category holds the identifier, including when the category list is
        // empty.
        return NotFound
    }
}
