/*
 * Renders a mutual-match message as a Lottie animation above a title flanked by two faded divider
 * lines, with the body text below. The viewport visibility callback writes a visible flag, and a
 * DisposableEffect keyed on that flag plays the animation once, 400 ms after the item becomes
 * visible. Tapping the animation replays it. Both paths launch in the same remembered coroutine
 * scope, drive the same LottieAnimatable, and go through the private animate helper, which rewinds
 * before each playback.
 */
package messaging.compose

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCancellationBehavior
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.resetToBeginning
import androidx.compose.material.Text
import resources.R
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.modifiers.appClickable
import app.ui.modifiers.viewportVisibilityModifier
import app.util.noop as onEffectDisposed
import app.navigation5.TopLevelToolbar
import app.compose.extensions.roundToPx
import app.ui.components.Divider
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
internal fun MutualMatchMessageItem(
    title: String,
    text: String,
    modifier: Modifier = Modifier,
) {
    // The composition is loaded from a raw resource and is read through image.value, which can
    // still be null while loading; that value is passed to animate as it is.
    val image = rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.mutual_match_animation),
    )
    val progress = rememberLottieAnimatable()
    val scope = rememberCoroutineScope()

    // The flag starts false, so nothing plays until the visibility callback first reports true.
    var visible by remember { mutableStateOf(false) }
    Column(
        verticalArrangement = Arrangement.spacedBy(space = ComponentSizeTokens.componentSize4),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = ComponentSizeTokens.componentSize16,
                end = ComponentSizeTokens.componentSize16,
                bottom = ComponentSizeTokens.componentSize40,
            )
            .viewportVisibilityModifier(
                minHeightPx = TopLevelToolbar.minHeight.roundToPx()
            ) {
                // Each change of this flag restarts the DisposableEffect below, because it is the
                // effect's key.
                visible = it
            }
    ) {
        // The coroutine runs in the composable's scope rather than the effect's, so disposing the
        // effect when visible flips does not cancel a pending delay.
        DisposableEffect(visible) {
            scope.launch {
                // The effect also runs when visible turns false, and then it exits here without
                // playing.
                if (visible.not()) return@launch
                delay(400L)

                animate(progress, image.value)
            }
            // DisposableEffect requires an onDispose block, which here calls the imported
            // onEffectDisposed.
            onDispose { onEffectDisposed() }
        }

        LottieAnimation(
            composition = image.value,
            progress = { progress.value },
            modifier = Modifier.appClickable(showIndication = false) {
                // A tap replays the animation from the start no matter where it currently is.
                scope.launch { animate(progress, image.value) }
            }
        )

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = modifier.fillMaxWidth()
        ) {
            // The two dividers each take weight 1 and share the width left beside the title
            // equally, which keeps the title centred between the lines.
            Divider(
                modifier = Modifier
                    .weight(weight = 1F)
                    .background(
                        color = DlsColor.main100.copy(
                            alpha = 0.3F
                        )
                    )
            )
            Text(
                text = title,
                modifier = Modifier.padding(horizontal = ComponentSizeTokens.componentSize12),
                textAlign = TextAlign.Center,
                style = DlsFont.f050Highlight(color = DlsColor.main100),
            )
            Divider(
                modifier = Modifier
                    .weight(weight = 1F)
                    .background(
                        color = DlsColor.main100.copy(
                            alpha = 0.3F
                        )
                    )
            )
        }
        Text(
            text = text,
            modifier = Modifier.padding(
                horizontal = ComponentSizeTokens.componentSize32,
            ),
            textAlign = TextAlign.Center,
            style = DlsFont.f050Default(color = DlsColor.supportDark300),
        )
    }
}

// Rewinds the animation and plays it once from the start.
private suspend fun animate(
    animatable: LottieAnimatable,
    composition: LottieComposition?,
) {
    // Rewinding first makes initialProgress, which is read from animatable.progress, equal to the
    // start, so each call plays one full pass.
    animatable.resetToBeginning()
    // With cancellationBehavior Immediately, a cancelled playback stops at once rather than
    // finishing its iteration.
    animatable.animate(
        composition = composition,
        iterations = 1,
        reverseOnRepeat = false,
        speed = 1F,
        clipSpec = null,
        initialProgress = animatable.progress,
        continueFromPreviousAnimate = false,
        cancellationBehavior = LottieCancellationBehavior.Immediately,
        useCompositionFrameRate = false,
    )
}
