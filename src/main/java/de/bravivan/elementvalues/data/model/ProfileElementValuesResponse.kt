/*
 * Serializable response pairing element values with similarity entries; both lists default to
 * empty when the input omits them.
 */
package de.bravivan.elementvalues.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ProfileElementValuesResponse(
    val elementValues: List<ProfileElementValueResponse> = emptyList(),
    val similarities: List<SimilarityElementValuesResponse> = emptyList(),
)
