/*
 * Plays a success animation once and reports when it has finished. A Lottie composition is loaded
 * from a raw resource and driven by animateLottieCompositionAsState, and each recomposition checks
 * that state; once the run has ended, OnAnimationEnded goes to the caller's handler.
 */
package syrafen.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import resourceids2.TextResourceIds
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import de.bravivan.syrafen.core.view.model.UnlockProfileUiEvent

@Composable
fun UnlockProfileSuccess(
    uiEventHandler: (UnlockProfileUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The composition loads asynchronously and is null until then, so nothing is drawn and
    // progress stays at the start.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(TextResourceIds.syrafenSuccess))
    // With a single iteration the progress stops at 1f instead of looping, which lets the end
    // check below pass.
    val animationState = animateLottieCompositionAsState(composition, iterations = 1)

    // Notify once the single run of the animation has finished.
    if (
        animationState.isAtEnd &&
        animationState.isPlaying.not() &&
        animationState.progress == 1f
    ) {
        // After the composition is applied: the event closes the dialog, which disposes it.
        SideEffect { uiEventHandler(UnlockProfileUiEvent.OnAnimationEnded) }
    }

    LottieAnimation(composition = composition, modifier = modifier.fillMaxWidth())
}
