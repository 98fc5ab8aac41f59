package app.quiz.compose

import androidx.compose.runtime.Composable
import ralvarel.compose.component.fadingBottomBar

/**
 * Draws the fading bottom bar with an action that does nothing.
 */
private class QuizTopBarIcon(private val color: Long) {
    @Composable
    operator fun invoke() {
        // screenLambda is an empty composable, so the bar shows without any action content.
        fadingBottomBar(color = color, action = screenLambda)
    }
}
