/*
 * Finds the element value whose identifier equals a similarity answer's and pairs it with its
 * group and the answer's matched flag.
 */
package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.elementvalues.domain.ProfileElementValuesRepository
import de.bravivan.partner.core.domain.model.PartnerProfileSimilarityValue
import de.bravivan.brivetro.list.domain.model.SimilarityAnswerMatchingResult

class FindSimilarityAnswerValueUseCase(private val profileElementValuesRepository: ProfileElementValuesRepository) {
    operator fun invoke(similarityAnswer: PartnerProfileSimilarityValue): SimilarityAnswerMatchingResult? {
        var foundAnswer: SimilarityAnswerMatchingResult? = null

        // No early exit: when several groups hold the identifier, the last one wins, e.g. hits in
        // groups 1 and 3 give group 3.
        profileElementValuesRepository.getSimilarityElementValues().forEach {
            it.values.find { value -> value.identifier == similarityAnswer.identifier }
                ?.let { answerValue ->
                    foundAnswer = SimilarityAnswerMatchingResult(
                        similarityElementValues = it,
                        similarityValue = answerValue,
                        matched = similarityAnswer.matched
                    )
                }
        }

        // Null when no group holds the identifier.
        return foundAnswer
    }
}
