package de.bravivan.ralvarel.quiz.view.model

/**
 * Title and colour sit beside the state, so they are kept in every state.
 */
data class QuizUiState(
    val title: String,
    val hexColor: String,
    val state: QuizState
) {
    /**
     * The image of the question shown, empty while no question is shown.
     */
    val imageUrl: String
        get() = (state as? QuizState.Content)?.question?.imageUrl.orEmpty()

    /**
     * The quiz's text for the wait while its result loads, empty while no quiz is shown.
     */
    val resultLoadingText: String
        get() = (state as? QuizState.Content)?.quiz?.resultLoadingText.orEmpty()
}
