/*
 * Groups lifestyle answers under a topic that has an integer identifier.
 */
package de.bravivan.matchprofile.domain.model

data class MatchProfileLifestyleCategory(
    val identifier: Int,
    val topic: String,
    val answers: List<MatchProfileLifestyleAnswer>
)
