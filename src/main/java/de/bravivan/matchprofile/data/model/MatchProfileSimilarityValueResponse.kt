/*
 * Serializable single answer entry with its integer identifier, answer text and whether it
 * matched.
 */
package de.bravivan.matchprofile.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MatchProfileSimilarityValueResponse(
    val identifier: Int,
    val answer: String,
    val matched: Boolean,
)
