/*
 * Draws a FadingBottomBar in the given color with the shared empty screenLambda as content.
 */
package app.quiz.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ralvarel.compose.component.FadingBottomBar

@Composable
internal fun QuizTopBarIcon(color: Color) {
        FadingBottomBar(color = color, content = screenLambda)
}
