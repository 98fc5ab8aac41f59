package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.partner.core.domain.model.PartnerProfileSimilarityValue

interface FilterSimilaritiesForRalnorioUseCase {
    /**
     * Takes similarities and returns those to show on the ralnorio.
     */
    operator fun invoke(similarities: List<PartnerProfileSimilarityValue>): List<PartnerProfileSimilarityValue>
}
