/*
 * Draws a pulsing online indicator: a filled dot inside two stroked rings, all in the theme's
 * online alert color. Every size is authored for a 24 dp indicator and multiplied by a ratio, so a
 * custom dotSize scales the whole drawing. The five scale and alpha values all come from one
 * InfiniteTransition, which keeps them on the same 4800 ms cycle. The Canvas reads these values
 * while it draws.
 */
package matchprofile.ui.compose2

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.extensions.toPx
import app.ui.theme.DlsColor

/**
 * Reference size for the paddings and radii below; a caller's dotSize is divided by this value to
 * get the scaling ratio.
 */
private val dotSize = 24.dp
private val strokeWidthSmall = 1.dp
private val strokeWidthMedium = 2.dp
private val innerCirclePadding = 4.dp
private val outerCirclePadding = 8.dp

private val easeInOutEasing = CubicBezierEasing(0.42f, 0f, 0.58f, 1f)
private val linearEasing = LinearEasing
private val easeInCurve = CubicBezierEasing(0.76f, 0f, 0.64f, 1f)

@Composable
fun AnimatedOnlineIndicator(
    dotSize: Dp = matchprofile.ui.compose2.dotSize,
    strokeWidth: Dp = strokeWidthSmall,
    modifier: Modifier = Modifier
) {
    val color = DlsColor.instance.getAlertOnline100()

    val strokeWidthPx = strokeWidth.toPx()
    // Dp divided by Dp gives a plain Float. For example, a dotSize of 12.dp gives a ratio of 0.5,
    // which halves the dot radius and both ring paddings.
    val ratio = dotSize / matchprofile.ui.compose2.dotSize
    // The canvas is 60% of dotSize, so the default 24.dp gives a 14.4 dp square.
    val modifierSize = dotSize * 0.6f
    // The dot's base radius reuses strokeWidthMedium, which is 2 dp at the default size. The
    // strokeWidth parameter is used as given and is not multiplied by the ratio.
    val dotRadius = (strokeWidthMedium * ratio).toPx()
    val innerCirclePaddingPx = (innerCirclePadding * ratio).toPx()
    val outerCirclePaddingPx = (outerCirclePadding * ratio).toPx()

    val transition = rememberInfiniteTransition(label = "OnlineIndicator")

    val dotScale = transition.animatedValue(initialValue = 1f, middleValue = 2f, endValue = 2.5f, label = "Scale: Dot")
    val innerCircleScale = transition.animatedValue(initialValue = 1f, middleValue = 1.75f, endValue = 1.75f, label = "Scale: InnerCircle")
    val outerCircleScale = transition.animatedValue(initialValue = 1f, middleValue = 1.5f, endValue = 1.125f, label = "Scale: OuterCircle")
    val innerCircleAlpha = transition.animatedValue(initialValue = 0.58f, middleValue = 0.62f, endValue = 0.62f, label = "Alpha: InnerCircle")
    val outerCircleAlpha = transition.animatedValue(initialValue = 0.26f, middleValue = 0.94f, endValue = 0.18f, label = "Alpha: OuterCircle")

    Canvas(modifier = modifier.size(modifierSize)) {
        // Subtracts half the stroke so a stroked circle stays within the given radius
        fun circleRadius(radius: Float, scale: Float, strokeWidth: Float = 0f) = (radius - strokeWidth / 2) * scale

        // With a 4 dp padding and a 1 dp stroke, the inner ring's radius is (4 - 0.5) × scale.
        // That is 3.5 dp at scale 1 and 6.125 dp at its peak scale of 1.75.
        fun drawIndicatorCircle(alpha: Float, padding: Float, scale: Float) = drawCircle(
            color = color,
            radius = circleRadius(padding, scale, strokeWidthPx),
            alpha = alpha,
            style = Stroke(width = strokeWidthPx)
        )

        // No stroke width is passed, so the radius is dotRadius × scale. At the default size this
        // grows from 2 dp to 5 dp at scale 2.5.
        fun drawDot() = drawCircle(
            color = color,
            radius = circleRadius(dotRadius, dotScale.value)
        )

        // The dot is drawn first, so both rings are painted on top of it.
        drawDot()
        drawIndicatorCircle(innerCircleAlpha.value, innerCirclePaddingPx, innerCircleScale.value)
        drawIndicatorCircle(outerCircleAlpha.value, outerCirclePaddingPx, outerCircleScale.value)
    }
}

/**
 * Passing the same initial and target value means only the keyframes shape the cycle. Each easing
 * applies to the segment that starts at its keyframe. The value rises to middleValue by 1200 ms,
 * reaches endValue at 2400 ms, then takes the second half of the cycle to return to initialValue.
 */
@Composable
private fun InfiniteTransition.animatedValue(
    initialValue: Float,
    middleValue: Float,
    endValue: Float,
    label: String
): State<Float> = animateFloat(
    initialValue = initialValue,
    targetValue = initialValue,
    animationSpec = infiniteRepeatable(
        animation = keyframes {
            durationMillis = 4800

            initialValue at 0 using easeInOutEasing
            middleValue at 1200 using linearEasing
            endValue at 2400 using easeInCurve
            // Ending on initialValue makes the last frame match the first, so RepeatMode.Restart
            // loops without a visible jump.
            initialValue at 4800
        },
        repeatMode = RepeatMode.Restart
    ),
    label = label
)
