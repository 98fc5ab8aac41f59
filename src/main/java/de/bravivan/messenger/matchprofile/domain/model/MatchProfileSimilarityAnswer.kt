/*
 * Holds one similarity answer with its integer identifier, its text and a matched flag.
 */
package de.bravivan.messenger.matchprofile.domain.model

data class MatchProfileSimilarityAnswer(
    val identifier: Int,
    val answer: String,
    val matched: Boolean
)
