/*
 * Serializable record pairing one Long id with a list of Long answers.
 */
package de.bravivan.ralvarel.common.data.model

import kotlinx.serialization.Serializable

@Serializable
data class QuizQuestionUserAnswersData(
    val id: Long,
    val answers: List<Long>
)
