/*
 * Shows three round dots centred in the enclosing box, each growing from scale 0 to full size and
 * back on one shared infinite transition. The dots start 300 ms apart in a 1,200 ms cycle, so the
 * pulse moves from left to right. Dot size and gap are chosen once for each dotSize: the default 8
 * dp dots with 2 dp gaps when they fit, otherwise a third of dotSize with no gap.
 */
package app.buttons.loading

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
private fun Dot(scale: Float, size: Dp, color: Color) {
    Spacer(Modifier
        .size(size)
        .graphicsLayer {
            scaleX = scale
            scaleY = scale
        }
        .background(color, CircleShape)
    )
}

@Composable
fun BoxScope.PulsingDots(
    dotSize: Dp,
    color: Color = LocalContentColor.current
) {
    val transition = rememberInfiniteTransition()

    val dotScale1 = animateScaleWithDelay(transition, 0)
    val dotScale2 = animateScaleWithDelay(transition, 300)
    val dotScale3 = animateScaleWithDelay(transition, 600)

    // Shrink the dots and drop the spacing when the default layout does not fit
    val (dotSizeMin, spacing) = remember(dotSize) {
        // The default layout needs 8 × 3 + 2 × 2 = 28 dp. A 21 dp dotSize therefore gives three 7
        // dp dots with no gap, while 40 dp keeps the defaults.
        val totalRequiredSize = DotSize * 3 + DotSpacing * 2
        if (dotSize >= totalRequiredSize) Pair(DotSize, DotSpacing)
        else Pair(dotSize / 3, 0.dp)
    }


    Row(
        modifier = Modifier.matchParentSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Dot(dotScale1.value, dotSizeMin, color)
        Spacer(Modifier.width(spacing))
        Dot(dotScale2.value, dotSizeMin, color)
        Spacer(Modifier.width(spacing))
        Dot(dotScale3.value, dotSizeMin, color)
    }
}

private val DotSize = 8.dp
private val DotSpacing = 2.dp

@Composable
private fun animateScaleWithDelay(
    transition: InfiniteTransition,
    delay: Int,
): State<Float> =
    transition.animateFloat(
        initialValue = 0f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1_200
                // Tracing delay 300: the scale stays at 0 until 300 ms, rises to 1 at 600 ms,
                // falls back to 0 at 900 ms and then rests until the cycle ends at 1,200 ms.
                0.0f at delay with LinearEasing
                1f at delay + 300 with LinearEasing
                0.0f at delay + 600
            }
        )
    )
