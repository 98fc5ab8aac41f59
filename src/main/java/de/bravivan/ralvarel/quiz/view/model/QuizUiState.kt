package de.bravivan.ralvarel.quiz.view.model

/**
 * Title and colour sit beside the state, so they are kept in every state.
 */
data class QuizUiState(
    val title: String,
    val hexColor: String,
    val state: QuizState
)
