/*
 * One question with its image, text, minimum and maximum answer counts and its answer options.
 */
package de.bravivan.ralvarel.quiz.domain.model

data class QuizQuestion(
    val id: Long,
    val imageUrl: String,
    val text: String,
    val minAnswers: Long,
    val maxAnswers: Long,
    val answers: List<QuizQuestionAnswer>
)
