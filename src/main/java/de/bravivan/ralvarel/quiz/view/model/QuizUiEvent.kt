/*
 * Lists the actions the quiz screen reports: back, close, the two reload requests, and an answer
 * choice that carries both the question and the chosen answer.
 */
package de.bravivan.ralvarel.quiz.view.model

import de.bravivan.ralvarel.quiz.domain.model.QuizQuestion
import de.bravivan.ralvarel.quiz.domain.model.QuizQuestionAnswer

sealed interface QuizUiEvent {
    data object OnBackButtonClicked : QuizUiEvent
    data object OnCloseButtonClicked : QuizUiEvent
    data object OnReloadQuizClicked : QuizUiEvent
    data object OnReloadQuizResultClicked : QuizUiEvent

    data class OnAnswerSelected(
        val question: QuizQuestion,
        val answer: QuizQuestionAnswer
    ) : QuizUiEvent
}
