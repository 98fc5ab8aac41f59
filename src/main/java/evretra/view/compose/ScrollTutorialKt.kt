/*
 * Shows a fixed-height, full-width band with a stretched background image and a looping Lottie
 * animation at its bottom centre, and fades the band out as the caller's progress changes. The
 * progress lambda is read through derivedStateOf, so recomposition follows only changes in its
 * result. Each new value starts an effect that maps it to an alpha. The alpha is kept in a
 * remembered float state and read inside graphicsLayer, so changing it updates the layer without
 * recomposing the Box.
 */
package evretra.view.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import drawables.Drawables
import kotlin.math.min
import numbers.normalize
import resources.Dimens
import resources.RawResources
import app.ui.theme.ComponentSizeTokens

@Composable
fun ScrollTutorial(
    modifier: Modifier = Modifier,
    progressProvider: () -> Float
) {
    // Starts fully opaque and keeps its value across recompositions for as long as this composable
    // stays in the composition.
    val animatedProgress = remember { mutableFloatStateOf(1f) }
    val progressState = remember {
        derivedStateOf {
            progressProvider()
        }
    }

    val progress = progressState.value

    // Keyed on the progress value, so each new value cancels the running effect and starts a new
    // one.
    LaunchedEffect(progress) {
        // Map the progress from the range -2..1 onto 0..1; the alpha only ever decreases
        val targetProgress = progressState.value.normalize(-2f, 1f).coerceIn(0f, 1f)
        // Taking the minimum means the alpha can never rise again; at 0.4 with a target of 0.7 it
        // stays 0.4, so a faded tutorial stays hidden.
        animatedProgress.floatValue = min(
            animatedProgress.floatValue,
            targetProgress
        )
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .graphicsLayer {
                alpha = animatedProgress.floatValue
            }
            .height(dimensionResource(Dimens.scrollTutorialHeight))
            .paint(
                painterResource(Drawables.scrollTutorialBackground),
                contentScale = ContentScale.FillBounds
            )
    ) {
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(RawResources.scrollTutorial))
        // requiredWidth ignores the incoming width constraints, so the animation keeps its
        // dimension-resource width even if the band is narrower.
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .requiredWidth(dimensionResource(Dimens.scrollTutorialWidth))
                .padding(
                    bottom = ComponentSizeTokens.componentSize20,
                )
                .align(Alignment.BottomCenter),
            iterations = LottieConstants.IterateForever,
        )
    }
}
