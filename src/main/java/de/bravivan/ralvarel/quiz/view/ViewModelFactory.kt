/*
 * Single-method factory that builds the quiz view model from title, colour and quiz id.
 */
package de.bravivan.ralvarel.quiz.view

fun interface ViewModelFactory {
    fun create(params: QuizParams): QuizViewModelImpl

    data class QuizParams(
        val title: String,
        val hexColor: String,
        val quizId: Long
    )
}
