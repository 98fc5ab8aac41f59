/*
 * Draws a shimmering skeleton of a quiz question while content loads. Loading places the
 * placeholder inside the shared question container, and the placeholder draws one wide title bar
 * followed by three answer bars.
 */
package app.quiz.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.quiz.component.QuizComponent
import app.ui.shimmer.shimmer
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import ui.spacers.columnSpacerXl

/**
 * paddingValues go to the container unchanged, and the content lambda passes on the modifier the
 * container chooses, which becomes the placeholder's root modifier.
 */
@Composable
fun Loading(paddingValues: PaddingValues) {
    QuizComponent.QuizQuestionContainer(
        paddingValues = paddingValues,
        content = { modifier -> QuestionPlaceholder(modifier = modifier) },
    )
}

@Composable
internal fun QuestionPlaceholder(modifier: Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = ComponentSizeTokens.instance.componentSize32),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The title bar spans three quarters of the width at 68 dp, with a 16% tint, stronger than
        // the 10% used for the answer bars.
        Box(
            modifier = Modifier
                .fillMaxWidth(fraction = 0.75f)
                .height(68.dp)
                .shimmer(backgroundColor = DlsColor.instance.getSupportLight100().copy(alpha = 0.16f)),
        )

        columnSpacerXl()

        Column(
            verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.instance.componentSize12),
            horizontalAlignment = Alignment.Start,
        ) {
            // Draws three full-width answer rows, each 54 dp tall, spaced by the size-12 token.
            repeat(3) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(54.dp)
                        .shimmer(backgroundColor = DlsColor.instance.getSupportLight100().copy(alpha = 0.1f)),
                )
            }
        }
    }
}
