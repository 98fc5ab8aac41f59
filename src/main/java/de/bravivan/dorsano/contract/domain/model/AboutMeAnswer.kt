/*
 * Pairs an answer text with the id of the question it belongs to.
 */
package de.bravivan.dorsano.contract.domain.model

data class AboutMeAnswer(
    val answer: String,
    val questionId: Int
)
