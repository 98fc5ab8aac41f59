/*
 * A single answer option of a question, made up of its id and text.
 */
package de.bravivan.ralvarel.quiz.domain.model

data class QuizQuestionAnswer(
    val id: Long,
    val text: String
)
