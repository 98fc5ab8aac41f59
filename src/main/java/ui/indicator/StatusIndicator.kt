package ui.indicator

import androidx.annotation.RawRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Full-width status illustration of a list state (loading, error). [color] is the raw animation
 * resource of the indicator in the wanted colour; with [isRepeating] the animation loops for as long
 * as the indicator is shown (loading), otherwise it plays once and stays on its last frame.
 */
@Composable
fun StatusIndicator(
    @RawRes color: Int,
    modifier: Modifier = Modifier,
    isRepeating: Boolean = false,
) {
    // The composition loads asynchronously and is null until it is ready; LottieAnimation draws
    // nothing until then.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(color))
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = if (isRepeating) LottieConstants.IterateForever else 1,
    )
    // Progress is passed as a lambda so each frame is read when drawing, without recomposing the
    // caller.
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier.fillMaxWidth(),
    )
}
