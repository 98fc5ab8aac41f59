/*
 * Plays a Lottie animation from a raw resource in a Box whose aspect ratio follows the
 * composition's bounds. The composition loads asynchronously, and its progress is driven by
 * animateLottieCompositionAsState. The animation is stretched to fill the Box, so any size set by
 * the caller keeps the animation's own proportions.
 */
package app.ui.animation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun FillBoundsAnimation(
    animationRes: Int,
    modifier: Modifier = Modifier,
    isRepeating: Boolean = false
) {
    // Stays null until the raw resource has been parsed, and the rest of this function tolerates
    // that.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))
    // Passing Int.MAX_VALUE as iterations loops in practice without end, while false plays the
    // animation once.
    val animationState = animateLottieCompositionAsState(
        composition = composition,
        iterations = if (isRepeating) Int.MAX_VALUE else 1
    )

    // Width-to-height ratio of the loaded composition, 1 until it is available
    val aspectRatio = remember(composition) {
        // For bounds 400 wide and 200 high this gives 400f / 200 = 2f, so the Box is twice as wide
        // as it is tall.
        composition?.let { it.bounds.width().toFloat() / it.bounds.height() } ?: 1f
    }

    Box(
        modifier = modifier.aspectRatio(aspectRatio),
        contentAlignment = Alignment.Center
    ) {
        // Progress is passed as a lambda, so the state is read when drawing, and FillBounds
        // stretches the drawing to the Box.
        LottieAnimation(
            composition = composition,
            progress = { animationState.value },
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillBounds
        )
    }
}
