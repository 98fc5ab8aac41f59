/*
 * Shows a skeleton placeholder for the result screen that fades in when it first appears. A
 * remembered transition state drives AnimatedVisibility, which wraps a column of image, text and
 * share-button placeholders.
 */
package ralvarel.result.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ralvarel.result.RalvaRelResultImagePlaceholder
import app.ralvarel.result.ShareButtonPlaceholder
import app.ralvarel.result.RalvaRelResultTextContentPlaceholder
import app.ui.theme.ComponentSizeTokens

@Composable
fun RalvaRelResultSkeletonLoadingScreen(modifier: Modifier = Modifier) {
    // Starting at false with a target of true makes the fadeIn enter animation play on first
    // composition, and remember stops it from restarting on recomposition.
    val visibility = remember { MutableTransitionState(initialState = false).apply { targetState = true } }

    AnimatedVisibility(
        visibleState = visibility,
        enter = fadeIn()
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize40),
            horizontalAlignment = Alignment.Start
        ) {
            // The column aligns children to the start, so the image and share button override that
            // to stay centred while the text block keeps start alignment.
            RalvaRelResultImagePlaceholder(Modifier.align(Alignment.CenterHorizontally))

            RalvaRelResultTextContentPlaceholder()

            ShareButtonPlaceholder(Modifier.align(Alignment.CenterHorizontally))
        }
    }
}
