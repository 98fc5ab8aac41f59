package ui.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.LottieConstants

/**
 * Plays the star Lottie animation of [animationResource] (a raw resource); it plays once unless
 * [repeatInfinitely] is set, then it loops while it stays in the composition.
 */
@Composable
fun ShiningStars(
    animationResource: Int,
    modifier: Modifier = Modifier,
    repeatInfinitely: Boolean = false,
) {
    // The composition loads asynchronously and is null until ready. LottieAnimation draws nothing
    // meanwhile, so the space stays blank at first.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animationResource))
    // Changing animationResource loads a new composition, because the spec is the remember key
    // inside rememberLottieComposition.
    LottieAnimation(
        composition = composition,
        modifier = modifier,
        iterations = if (repeatInfinitely) LottieConstants.IterateForever else 1,
    )
}
