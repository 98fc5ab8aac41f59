/*
 * Models the quiz screen's states as one sealed set. The two failure cases are separate: one
 * before any quiz exists, and one for the result that still holds the quiz and question number.
 * Content works out its shown question from that quiz.
 */
package de.bravivan.ralvarel.quiz.view.model

import de.bravivan.ralvarel.quiz.domain.model.Quiz
import de.bravivan.ralvarel.quiz.domain.model.QuizQuestion

sealed interface QuizState {
    data object Loading : QuizState
    data object LoadingError : QuizState
    data class LoadingResultError(
        val quiz: Quiz,
        val questionNumber: Int
    ) : QuizState

    /**
     * An out-of-range questionNumber is clamped into the list, so with 5 questions, 0 shows
     * question 1 and 9 shows question 5.
     */
    data class Content(
        val quiz: Quiz,
        val questionNumber: Int,
        val showResultLoading: Boolean
    ) : QuizState {
        /**
         * The question shown; questionNumber counts from 1.
         */
        val question: QuizQuestion
            get() = quiz.questions[(questionNumber - 1).coerceIn(0, quiz.questions.lastIndex)]

        val totalQuestions: Int
            get() = quiz.questions.size
    }
}
