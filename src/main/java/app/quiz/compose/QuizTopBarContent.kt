package app.quiz.compose

import androidx.compose.runtime.Composable
import de.bravivan.ralvarel.quiz.view.model.QuizUiEvent
import de.bravivan.ralvarel.quiz.view.model.QuizUiState
import ralvarel.compose.component.fadingToolbar

/**
 * Renders the fading toolbar for the quiz and turns its close action into a quiz event.
 */
private class QuizTopBarContent(
    private val state: QuizUiState,
    private val color: Long,
    private val onEvent: (QuizUiEvent) -> Unit,
) {
    @Composable
    operator fun invoke() {
        fadingToolbar(
            title = state.title,
            color = color,
            onClose = { onCloseClicked(onEvent) }
        )
    }

    /**
     * Closing only reports OnCloseButtonClicked; what happens next is left to the event handler.
     */
    private fun onCloseClicked(onEvent: (QuizUiEvent) -> Unit) = onEvent(QuizUiEvent.OnCloseButtonClicked)
}
