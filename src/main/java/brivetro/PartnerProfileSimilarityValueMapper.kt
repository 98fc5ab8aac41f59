package brivetro

import app.mapping.Mapper
import de.bravivan.partner.core.data.model.PartnerProfileSimilarityValueResponse
import de.bravivan.partner.core.domain.model.PartnerProfileSimilarityValue

/**
 * Maps one shared similarity of a partner profile from the network response to the domain model.
 */
class PartnerProfileSimilarityValueMapper :
    Mapper<PartnerProfileSimilarityValueResponse, PartnerProfileSimilarityValue> {
    /**
     * Copies the answer of a shared similarity as it is; the domain model has the same fields.
     */
    override fun map(from: PartnerProfileSimilarityValueResponse) = PartnerProfileSimilarityValue(
        identifier = from.identifier,
        answer = from.answer,
        matched = from.matched
    )
}
