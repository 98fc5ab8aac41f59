/*
 * Groups similarity answers under an identified topic, and no field here is nullable.
 */
package de.bravivan.messenger.matchprofile.domain.model

data class MatchProfileSimilarityCategory(
    val identifier: Int,
    val topic: String,
    val answers: List<MatchProfileSimilarityAnswer>
)
