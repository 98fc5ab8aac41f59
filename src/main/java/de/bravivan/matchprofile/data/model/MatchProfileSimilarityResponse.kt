/*
 * kotlinx.serialization model of one topic with its answer entries; identifier is required, while
 * a missing topic or answers decode as empty.
 */
package de.bravivan.matchprofile.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MatchProfileSimilarityResponse(
    val identifier: Int,
    val topic: String = "",
    val answers: List<MatchProfileSimilarityValueResponse> = emptyList(),
)
