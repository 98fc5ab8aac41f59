/*
 * Serializable answer option of a quiz question, pairing a numeric id with its text.
 */
package de.bravivan.ralvarel.common.data.model

import kotlinx.serialization.Serializable

@Serializable
data class QuizQuestionAnswerData(
    val id: Long,
    val text: String,
)
