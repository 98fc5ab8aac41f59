/*
 * Holds a question's id and topic, with an answer that may be absent.
 */
package de.bravivan.matchprofile.domain.model

data class MatchProfileQuestion(
    val id: Int,
    val topic: String,
    val answer: String?
)
