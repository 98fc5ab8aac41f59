/*
 * One lifestyle answer text with an integer identifier and a matched flag.
 */
package de.bravivan.matchprofile.domain.model

data class MatchProfileLifestyleAnswer(
    val identifier: Int,
    val answer: String,
    val matched: Boolean
)
