package de.bravivan.messenger.matches.similarities.domain.model

import de.bravivan.elementvalues.data.model.SimilarityElementValuesResponse
import de.bravivan.elementvalues.data.model.SimilarityValueResponse

/**
 * Represents the result of looking up a partner's similarity answer in the known similarity categories.
 *
 * @param categoryValue The category value for which the matching answer was found
 * @param answerValue The matching answer
 * @param isSimilarity Whether the partner's answer is matched
 */
data class SimilarityAnswerMatchingResult(
    val categoryValue: SimilarityElementValuesResponse,
    val answerValue: SimilarityValueResponse,
    val isSimilarity: Boolean,
)
