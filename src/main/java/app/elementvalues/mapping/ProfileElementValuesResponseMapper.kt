/*
 * Converts the whole network ProfileElementValuesResponse into domain ProfileElementValues by
 * handing each element value and each similarity entry to the injected per-item mappers. It keeps
 * no state and adds no checks of its own, and list order and length are kept. Any null handling,
 * enum fallback or logging is left to the injected mappers.
 */
package app.elementvalues.mapping

import app.mapping.Mapper
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValues
import de.bravivan.elementvalues.contract.domain.model.SimilarityElementValues
import de.bravivan.elementvalues.data.model.ProfileElementValueResponse
import de.bravivan.elementvalues.data.model.ProfileElementValuesResponse
import de.bravivan.elementvalues.data.model.SimilarityElementValuesResponse

class ProfileElementValuesResponseMapper(
    private val profileElementValueResponseToProfileElementValueMapper: Mapper<ProfileElementValueResponse, ProfileElementValue>,
    private val similarityElementValuesResponseToSimilarityElementValuesMapper: Mapper<SimilarityElementValuesResponse, SimilarityElementValues>,
) : Mapper<ProfileElementValuesResponse, ProfileElementValues> {

    override fun map(from: ProfileElementValuesResponse): ProfileElementValues {
        return ProfileElementValues(
            elementValues = mapElementValues(from.elementValues),
            similarities = mapSimilarities(from.similarities)
        )
    }

    /**
     * Both input lists are non-null here, whereas the Dao mapper reads null lists as empty.
     */
    private fun mapElementValues(values: List<ProfileElementValueResponse>): List<ProfileElementValue> {
        return values.map(profileElementValueResponseToProfileElementValueMapper::map)
    }

    private fun mapSimilarities(similarities: List<SimilarityElementValuesResponse>): List<SimilarityElementValues> {
        return similarities.map(similarityElementValuesResponseToSimilarityElementValuesMapper::map)
    }
}
