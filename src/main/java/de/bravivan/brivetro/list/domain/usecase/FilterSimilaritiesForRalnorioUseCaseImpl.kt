package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.partner.core.domain.model.PartnerProfileSimilarityValue

/**
 * Filter similarities to display on Partner Suggestions Ralnorio.
 */
class FilterSimilaritiesForRalnorioUseCaseImpl : FilterSimilaritiesForRalnorioUseCase {
    override fun invoke(similarities: List<PartnerProfileSimilarityValue>): List<PartnerProfileSimilarityValue> {
        // An empty list is returned as is, with no filtering pass.
        if (similarities.isEmpty()) return similarities

        // check if there is any matching element.
        val anySimilarity = similarities.any { it.matched }
        // if there is at least one matching element return all matching elements otherwise all elements
        return if (anySimilarity) {
            // Example: of three similarities with only one matched, just that one is kept; with
            // none matched, all three stay.
            similarities.filter {
                it.matched
            }
        } else similarities
    }
}
