/*
 * Draws the quiz top bar as a FadingToolbar with the title from the UI state and the given
 * background color. Navigating up sends the close button event through onEvent.
 */
package app.quiz.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import de.bravivan.ralvarel.quiz.view.model.QuizUiEvent
import de.bravivan.ralvarel.quiz.view.model.QuizUiState
import ralvarel.compose.component.FadingToolbar

@Composable
internal fun QuizTopBarContent(
    state: QuizUiState,
    onEvent: (QuizUiEvent) -> Unit,
    color: Color,
) {
        FadingToolbar(
            title = state.title,
            backgroundColor = color,
            onNavigateUp = { onCloseClicked(onEvent) }
        )
}

    /**
     * File-level helper that forwards the close button event to the given callback.
     */
    private fun onCloseClicked(onEvent: (QuizUiEvent) -> Unit) = onEvent(QuizUiEvent.OnCloseButtonClicked)
