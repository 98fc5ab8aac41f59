package compose.modifier

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import app.ui.modifiers.shimmerEffect
import app.ui.theme.DlsColor

/**
 * A convenience modifier that adds a shimmer effect to a composable.
 * It automatically applies a [androidx.compose.animation.core.infiniteRepeatable] animation with a [LinearEasing].
 *
 * By default, this applies a [RectangleShape] but it can be changed using the [shape] parameter.
 * @param color the color of the shimmer
 * @param shape the shape for the shimmer, rectangle by default
 */
@Composable
fun Modifier.shimmer(
    color: Color = DlsColor.instance.getSupportLight040(),
    shape: Shape = RectangleShape
) = shimmerEffect(
    color = color,
    shape = shape,
    animationSpec = infiniteRepeatable(
        tween(1000, 50, LinearEasing),
        repeatMode = RepeatMode.Reverse
    )
)
