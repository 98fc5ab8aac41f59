/*
 * Holds every profile element value and similarity definition, and answers lookups by identifier
 * by indexing the matching list into a map keyed by that identifier.
 */
package de.bravivan.messenger.elementvalues.domain

import de.bravivan.messenger.app.profile.data.model.SimilarityElementKey
import de.bravivan.messenger.app.profile.data.model.SimilarityElementValuesResponse
import de.bravivan.elementvalues.domain.model.ProfileElementId as ProfileElementIdentifier
import java.io.Serializable

data class ProfileElementValues(
    val elementValues: List<ProfileElementValue> = emptyList(),
    val similarities: List<SimilarityElementValuesResponse> = emptyList()
): Serializable {

    private var elementValueMap : Map<ProfileElementIdentifier, ProfileElementValue>? = null
    private var similarityValueMap : Map<Long, SimilarityElementValuesResponse>? = null

    fun getSimilarityById(id: Long): SimilarityElementValuesResponse {
        val similarityValueMap = similarityValueMap ?: run {
            var result = mutableMapOf<Long, SimilarityElementValuesResponse>()
            // A later entry with the same identifier replaces an earlier one, so the last
            // duplicate wins.
            similarities.forEach { result[it.identifier] = it }
            result
        }
        // An unknown id returns a placeholder with identifier -1, key UNKNOWN and an empty string
        // instead of null, so this method never returns null.
        return similarityValueMap[id] ?: SimilarityElementValuesResponse(-1,
            SimilarityElementKey.UNKNOWN, "")
    }

    fun getValueById(profileElementId: ProfileElementIdentifier): ProfileElementValue? {
        val mapping = elementValueMap ?: {
            var result = mutableMapOf<ProfileElementIdentifier, ProfileElementValue>()
            // Same rule as for similarities: with duplicate identifiers, the last element in the
            // list is the one found.
            elementValues.forEach { result[it.identifier] = it }
            result
        }()
        // Returns null when no element has that identifier, unlike getSimilarityById.
        return mapping[profileElementId]
    }
}
