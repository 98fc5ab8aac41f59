/*
 * Builds a domain SimilarityElementValues from a network response. It copies the identifier, topic
 * and count bounds, parses the element key by enum name, and maps each nested value through the
 * injected SimilarityValueResponse mapper. Unlike ProfileElementValuesDaoMapper, it replaces an
 * absent or unknown key without logging.
 */
package app.elementvalues.mapping

import app.mapping.Mapper
import de.bravivan.elementvalues.contract.domain.model.SimilarityElementKey
import de.bravivan.elementvalues.contract.domain.model.SimilarityElementValues
import de.bravivan.elementvalues.contract.domain.model.SimilarityValue
import de.bravivan.elementvalues.data.model.SimilarityElementValuesResponse
import de.bravivan.elementvalues.data.model.SimilarityValueResponse

class SimilarityElementValuesResponseMapper(
    private val similarityValueResponseToSimilarityValueMapper: Mapper<SimilarityValueResponse, SimilarityValue>
) : Mapper<SimilarityElementValuesResponse, SimilarityElementValues> {

    override fun map(from: SimilarityElementValuesResponse): SimilarityElementValues {
        return SimilarityElementValues(
            identifier = from.identifier,
            elementKey = try {
                // Null and unrecognised names both give UNKNOWN: null through the elvis operator,
                // and a name such as "FOO" through the IllegalArgumentException caught below.
                from.elementKey?.let { SimilarityElementKey.valueOf(it) }
                    ?: SimilarityElementKey.UNKNOWN
            } catch (e: IllegalArgumentException) {
                SimilarityElementKey.UNKNOWN
            },
            topic = from.topic,
            minNumberOfValues = from.minNumberOfValues,
            maxNumberOfValues = from.maxNumberOfValues,
            values = from.values.map(similarityValueResponseToSimilarityValueMapper::map),
        )
    }
}
