/*
 * Holds one shared composable lambda that draws a QuestionPlaceholder with the modifier it
 * receives.
 */
package app.quiz.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val loadingLambda: @Composable (Modifier) -> Unit = { contentModifier ->
    QuestionPlaceholder(modifier = contentModifier)
}
