/*
 * Pairs an answer's numeric identifier with its text.
 */
package de.bravivan.dorsano.lifestyle.editstack.domain.model

data class ProfileLifestyleAnswer(
    val identifier: Long,
    val answer: String
)
