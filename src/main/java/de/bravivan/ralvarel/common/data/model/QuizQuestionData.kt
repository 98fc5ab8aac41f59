/*
 * Serializable quiz question with an id, text, image URL, its answer options, and minAnswers and
 * maxAnswers as Long fields.
 */
package de.bravivan.ralvarel.common.data.model

import kotlinx.serialization.Serializable

@Serializable
data class QuizQuestionData(
    val id: Long,
    val imageUrl: String,
    val text: String,
    val minAnswers: Long,
    val maxAnswers: Long,
    val answers: List<QuizQuestionAnswerData>,
)
