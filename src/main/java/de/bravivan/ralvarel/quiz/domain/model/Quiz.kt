/*
 * Holds one quiz with its title, display colour, result loading text and questions.
 */
package de.bravivan.ralvarel.quiz.domain.model

data class Quiz(
    val id: Long,
    val title: String,
    val hexColor: String,
    val resultLoadingText: String,
    val questions: List<QuizQuestion>
)
