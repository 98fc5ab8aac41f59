/*
 * Serializable identifier with its answer entries; a missing answers field decodes as an empty
 * list.
 */
package de.bravivan.dorsano.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ProfileSimilarityResponse(
    val identifier: Long,
    val answers: List<ProfileSimilarityValueResponse> = emptyList()
)
