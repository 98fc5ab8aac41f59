/*
 * Pairs an id with the list of chosen answer ids, sent as one entry per question on submit.
 */
package de.bravivan.ralvarel.quiz.domain.model

data class QuizQuestionUserAnswers(
    val id: Long,
    val answers: List<Long>
)
