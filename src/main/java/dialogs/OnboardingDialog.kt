/*
 * Shows a full-screen onboarding panel: an icon inside a circle, a centered title and message, and
 * one full-width button that calls the caller's onClick. Two white circles sit behind the icon.
 * Each is driven by its own boolean flag through rememberShineAnimation, which maps the flag to a
 * scale and alpha pair. BoxToAnimate draws the circle with those values. A LaunchedEffect flips
 * each flag after a staggered delay, so the shines pulse outward one after the other.
 */
package dialogs

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import buttontheme.PrimaryButtonTheme
import common.R
import kotlinx.coroutines.delay
import ui.buttons.TextButton
import resources.stringResource
import ui.spacers.columnSpacerXl
import ui.spacers.columnSpacerXl3

/**
 * The shines are drawn in this same box, so at their 1.4 scale they reach about 112dp across;
 * graphicsLayer scaling does not change layout, so they spill past the box without moving the text
 * below.
 */
private val boxSize = 80.dp
private val topPadding = 80.dp

@Composable
fun OnboardingDialogContent(@DrawableRes iconResId: Int, @StringRes titleResId: Int, @StringRes messageResId: Int, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(DlsColor.supportDark090)
            .padding(horizontal = ComponentSizeTokens.componentSize32)
            .padding(top = topPadding, bottom = ComponentSizeTokens.componentSize32)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Box stacks its children in call order, so the shines are drawn first and the icon covers
        // them until they grow past its edge.
        Box(modifier = Modifier.size(boxSize)) {
            // Two shines behind the icon, each one starting half a second after the previous one
            repeat(2) { index ->
                var isVisible by remember { mutableStateOf(false) }
                // remember inside repeat is tied to each loop position, so each shine keeps its
                // own flag and transition.
                val (scale, alpha) = rememberShineAnimation(isVisible)
                BoxToAnimate(scale = scale, alpha = alpha)

                // Keyed on Unit, the effect runs once when the panel enters composition. Index 0
                // waits 0 ms and index 1 waits 500 ms before setting its flag.
                LaunchedEffect(Unit) {
                    delay(index * 500L)
                    isVisible = true
                }
            }

            Image(
                imageVector = ImageVector.vectorResource(iconResId),
                modifier = Modifier
                    .fillMaxSize()
                    .clip(CircleShape)
                    .background(DlsColor.supportLight100)
                    .padding(16.dp),
                contentDescription = null
            )
        }
        columnSpacerXl3()
        // weight(1f) lets the text column take all leftover height, which pushes the button to the
        // bottom of the screen.
        Column(modifier = Modifier.weight(1f).fillMaxWidth()) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = titleResId),
                textAlign = TextAlign.Center,
                style = DlsFont.f200Highlight(DlsColor.supportLight100)
            )
            columnSpacerXl()
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = messageResId),
                textAlign = TextAlign.Center,
                style = DlsFont.f100Default(DlsColor.supportLight100),
            )
        }
        columnSpacerXl()
        TextButton(
            text = stringResource(id = R.string.onboarding_dialog_button),
            theme = PrimaryButtonTheme.text100(),
            skin = PrimaryButtonTheme.skin1(),
            onClick = onClick,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
private fun BoxToAnimate(scale: Float, alpha: Float, modifier: Modifier = Modifier) =
    Box(modifier.graphicsLayer { scaleX = scale; scaleY = scale; this.alpha = alpha }) {
        // The inner circle fills the outer box, so the graphicsLayer scale and alpha apply to the
        // whole disc.
        Box(Modifier.fillMaxSize().background(color = DlsColor.supportLight100, shape = CircleShape))
    }

@Composable
private fun rememberShineAnimation(isVisible: Boolean): Pair<Float, Float> {
    // The transition starts in the false state, giving scale 1 and alpha 0.7. At that size the
    // shine is hidden behind the icon circle.
    val transition = updateTransition(isVisible)
    // When the flag turns true, repeatable runs the 1300 ms tween twice, restarting from 1 each
    // time. That is about 2600 ms in total, and it ends held at 1.4.
    val scale by transition.animateFloat({ repeatable(iterations = 2, animation = tween(1300)) }, label = "FloatAnimation") { value ->
        if (value) 1.4f else 1f
    }
    // Alpha runs alongside scale, from 0.7 down to 0, so each pulse fades out as it grows and the
    // shine ends invisible.
    val alpha by transition.animateFloat({ repeatable(iterations = 2, animation = tween(1300)) }, label = "FloatAnimation") { value ->
        if (value) 0f else 0.7f
    }

    // Reading the delegated values here means the caller recomposes on each animation frame.
    return Pair(scale, alpha)
}
