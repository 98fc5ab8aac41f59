/*
 * Serializable partner similarity category: its identifier, topic text and answers, both
 * defaulting to empty.
 */
package de.bravivan.messenger.app.profile.data.model

import java.io.Serializable

data class PartnerProfileSimilarityResponse(
        val identifier: Int,
        val topic: String = "",
        val answers: List<PartnerProfileSimilarityValueResponse> = emptyList()
): Serializable
