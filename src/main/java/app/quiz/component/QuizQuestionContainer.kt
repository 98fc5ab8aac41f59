package app.quiz.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Places the question content at the bottom of the screen, inside the scaffold's [padding], over
 * the lower fade of the quiz image; the content gets the modifier to lay itself out with.
 */
@Composable
fun QuizQuestionContainer(
    padding: PaddingValues,
    content: @Composable (Modifier) -> Unit,
) {
    // Padding comes after fillMaxSize, so the box spans the screen while the content stays inside
    // the scaffold's insets.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding),
        contentAlignment = Alignment.BottomStart
    ) {
        // The content fills the width but keeps its own height, so BottomStart pins it to the
        // bottom edge.
        content(Modifier.fillMaxWidth())
    }
}
