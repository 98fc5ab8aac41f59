package background

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.DpSize

/**
 * Draws one background shape of the given size and moves it smoothly to the position, scale,
 * rotation and alpha of params[index] whenever the index changes; each change takes
 * rotationDuration milliseconds. An index outside params is clamped to the nearest entry.
 */
@Composable
fun SmoothBackgroundShapesToBundle(
    index: Int,
    rotationDuration: Int,
    size: DpSize,
    params: List<AnimationMetadata>,
    draw: DrawScope.() -> Unit,
) {
    // Nothing is drawn for an empty list. coerceIn(0, -1) below would throw.
    if (params.isEmpty()) return
    // For example, index 7 with three entries draws params[2], and index -1 draws params[0].
    val target = params[index.coerceIn(0, params.lastIndex)]
    // Every property uses the same duration and easing, so they all arrive together.
    val floatSpec = tween<Float>(durationMillis = rotationDuration, easing = FastOutSlowInEasing)
    val dpSpec = tween<androidx.compose.ui.unit.Dp>(durationMillis = rotationDuration, easing = FastOutSlowInEasing)

    // On first composition these start at the target without animating. A later change animates
    // from the current value, even mid-animation.
    val offsetX by animateDpAsState(target.offset.x, dpSpec, label = "offsetX")
    val offsetY by animateDpAsState(target.offset.y, dpSpec, label = "offsetY")
    val scaleX by animateFloatAsState(target.scale.x, floatSpec, label = "scaleX")
    val scaleY by animateFloatAsState(target.scale.y, floatSpec, label = "scaleY")
    val rotation by animateFloatAsState(target.rotation, floatSpec, label = "rotation")
    val alpha by animateFloatAsState(target.alpha, floatSpec, label = "alpha")

    // The offset is applied before the size, so it moves the whole fixed-size shape.
    Box(
        modifier = Modifier
            .offset(offsetX, offsetY)
            .requiredSize(size)
            .graphicsLayer {
                // Set in the graphics layer, so scale, rotation and alpha change only the drawing,
                // not the layout size or position.
                this.scaleX = scaleX
                this.scaleY = scaleY
                this.rotationZ = rotation
                this.alpha = alpha
            }
    ) {
        Canvas(modifier = Modifier.requiredSize(size)) { draw() }
    }
}
