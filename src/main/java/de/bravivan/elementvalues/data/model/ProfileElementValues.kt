/*
 * Holds a profile's element values and similarity responses and looks entries up by identifier,
 * using associateBy to build an identifier-keyed map from the list whenever the matching cached
 * map field is null.
 */
package de.bravivan.elementvalues.data.model

import java.io.Serializable

data class ProfileElementValues(
    val elementValues: List<ProfileElementValue> = emptyList(),
    val similarities: List<SimilarityElementValuesResponse> = emptyList(),
): Serializable {

    private var elementValueMap: Map<ProfileElementId, ProfileElementValue>? = null

    private var similarityValueMap: Map<Long, SimilarityElementValuesResponse>? = null

    /**
     * An id with no match yields a placeholder with identifier -1 and the UNKNOWN key name rather
     * than null.
     */
    fun getSimilarityById(id: Long) =
        (similarityValueMap ?: similarities
            .associateBy { it.identifier })
            .get(id)
            ?: SimilarityElementValuesResponse(
                -1,
                SimilarityElementKey.UNKNOWN.name,
                "",
            )

    fun getValueById(profileElementId: ProfileElementId) =
        (elementValueMap ?: elementValues
            .associateBy(ProfileElementValue::identifier))
            .get(profileElementId)

}
