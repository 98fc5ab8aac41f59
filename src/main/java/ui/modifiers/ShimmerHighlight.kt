package ui.modifiers

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * Fills the element, clipped to [shape], with [baseColor] over which a band of [highlightColor]
 * sweeps from the start to the end edge; each sweep lasts 1000 ms after a 50 ms delay and then
 * starts again.
 */
@Composable
fun Modifier.shimmer(
    baseColor: Color,
    highlightColor: Color,
    shape: Shape = RectangleShape,
): Modifier {
    // A single transition drives the sweep for as long as the modifier stays in composition.
    val transition = rememberInfiniteTransition(label = "shimmer")
    // Restart jumps back to 0 after each sweep, so the band always moves in one direction.
    val progress by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, delayMillis = 50, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "shimmer",
    )
    // The clip comes first so the sweep is cut to [shape]; the gradient itself is drawn over the
    // full bounds.
    return clip(shape).drawBehind {
        // The band is one element wide and travels from fully before the start edge to fully past
        // the end edge.
        val bandStart = -size.width + 2 * size.width * progress
        // With a 200px wide element, progress 0.25 gives a band from -100 to 100, so the highlight
        // sits on the start edge; beyond the band the gradient clamps to [baseColor].
        drawRect(
            brush = Brush.linearGradient(
                colors = listOf(baseColor, highlightColor, baseColor),
                start = Offset(bandStart, 0f),
                end = Offset(bandStart + size.width, size.height),
            ),
        )
    }
}
