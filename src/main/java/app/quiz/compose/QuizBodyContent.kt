/*
 * Renders the quiz body for the current QuizUiState by choosing a loading view, one of two retry
 * screens, or the animated question content. Retry buttons send reload events through onEvent. In
 * the Content case, values read from the quiz go to showAnimatedQuizContent with the caller's
 * transition states and progress holder, and the content writes progress back through a callback.
 */
package app.quiz.compose

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Modifier
import de.bravivan.ralvarel.quiz.view.model.QuizState
import de.bravivan.ralvarel.quiz.view.model.QuizUiEvent
import de.bravivan.ralvarel.quiz.view.model.QuizUiState

/**
 * Keeps the state and callbacks for one call; the transition states and progress holder belong to
 * the caller and are only passed on or updated here.
 */
private class QuizBodyContent(
    private val uiState: QuizUiState,
    private val onEvent: (QuizUiEvent) -> Unit,
    private val contentVisible: MutableTransitionState<Boolean>,
    private val loadingVisible: MutableTransitionState<Boolean>,
    private val progress: MutableFloatState,
    private val color: Long,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Copied to a local so that each is-check smart-casts it to the matching QuizState subtype
        // inside its branch.
        val quizState = uiState.state
        when (quizState) {
            is QuizState.Loading -> {
                // Only the loading view receives the padding; the error views are laid out without
                // it.
                Loading(paddingValues)
            }
            is QuizState.LoadingError -> {
                // Both error states reuse LoadingError and differ only in the event sent on retry.
                LoadingError(onTryAgainClick = { onReloadClicked(onEvent) })
            }
            is QuizState.LoadingResultError -> {
                LoadingError(onTryAgainClick = { onReloadResultClicked(onEvent) })
            }
            is QuizState.Content -> {
                // Reading floatValue here subscribes this composition to the progress state, so a
                // value written back through onProgressChange recomposes this body.
                val actualProgress = progress.floatValue

                val showResultLoading = quizState.showResultLoading

                // questionNumber is 1-based
                val currentQuestion = quizState.quiz.questions[quizState.questionNumber - 1]

                // Passed on 1-based: for a five-question quiz the content receives 1 to 5, and the
                // lookup above with 0 or 6 would throw an index exception.
                val questionNumber = quizState.questionNumber
                // Which question we currently see
                val questionCount = quizState.quiz.questions.size
                // How big is the quiz?

                val imageUrl = currentQuestion.imageUrl
                // Read from the quiz, not the question, so every question shares one result
                // loading text.
                val resultLoadingText = quizState.quiz.resultLoadingText
                // Defines which text is displayed when loading result data

                showAnimatedQuizContent(
                    contentVisible = contentVisible,
                    loadingVisible = loadingVisible,
                    progress = actualProgress,
                    showResultLoading = showResultLoading,
                    currentQuestion = currentQuestion,
                    questionNumber = questionNumber,
                    questionCount = questionCount,
                    imageUrl = imageUrl,
                    paddingValues = paddingValues,
                    color = color,
                    resultLoadingText = resultLoadingText,
                    onEvent = onEvent,
                    onProgressChange = { progress.floatValue = it },
                    modifier = modifier,
                )
            }
        }
    }

    /**
     * Sends the quiz reload event; used by the retry button of the loading error view.
     */
    private fun onReloadClicked(onEvent: (QuizUiEvent) -> Unit) = onEvent(QuizUiEvent.OnReloadQuizClicked)

    /**
     * Sends the result reload event; used when loading the result failed.
     */
    private fun onReloadResultClicked(onEvent: (QuizUiEvent) -> Unit) = onEvent(QuizUiEvent.OnReloadQuizResultClicked)
}
