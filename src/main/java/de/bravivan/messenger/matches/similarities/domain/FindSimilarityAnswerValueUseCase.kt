/*
 * Looks up a partner's similarity answer by its identifier across the similarity categories held
 * by the repository. When the answer is found, it returns the category, the answer and the
 * partner's matched flag together in one result.
 */
package de.bravivan.messenger.matches.similarities.domain

import de.bravivan.elementvalues.domain.ProfileElementValuesRepository
import de.bravivan.messenger.matches.similarities.domain.model.SimilarityAnswerMatchingResult
import de.bravivan.partner.core.domain.model.PartnerProfileSimilarityValue

class FindSimilarityAnswerValueUseCase(
    private val profileElementValuesRepository: ProfileElementValuesRepository,
) {
    operator fun invoke(similarityAnswer: PartnerProfileSimilarityValue): SimilarityAnswerMatchingResult? {
        var matchingResult: SimilarityAnswerMatchingResult? = null

        // Every category is scanned without stopping early. If several categories contain the same
        // identifier, the last match overwrites the earlier ones.
        profileElementValuesRepository.similarities.forEach { category ->
            val foundAnswer =
                category
                    .values
                    .find { answer -> answer.identifier == similarityAnswer.identifier }
            if (foundAnswer !== null) {
                matchingResult =
                    SimilarityAnswerMatchingResult(
                        category,
                        foundAnswer,
                        similarityAnswer.matched,
                    )
            }
        }
        // Null when no category contains the identifier.
        return matchingResult
    }
}
