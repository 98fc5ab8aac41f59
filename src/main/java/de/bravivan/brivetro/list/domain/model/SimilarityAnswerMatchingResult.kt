/*
 * Groups a similarity category value and an answer value with a flag for whether they count as a
 * similarity.
 */
package de.bravivan.brivetro.list.domain.model

import de.bravivan.elementvalues.contract.domain.model.SimilarityElementValues
import de.bravivan.elementvalues.contract.domain.model.SimilarityValue

data class SimilarityAnswerMatchingResult(
    val categoryValue: SimilarityElementValues,
    val answerValue: SimilarityValue,
    val isSimilarity: Boolean
)
