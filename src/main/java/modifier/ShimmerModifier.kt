/*
 * Applies the shared shimmer effect with defaults of a light support colour and a rectangular
 * shape.
 */
package modifier

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.ui.modifiers.shimmerEffect
import app.ui.theme.DlsColor
import androidx.compose.animation.core.LinearEasing

/**
 * Each sweep lasts 1000 ms after a 50 ms delay at constant speed. Reverse plays it back and forth
 * forever instead of jumping back to the start.
 */
@Composable
fun Modifier.shimmer(
    color: Color = DlsColor.instance.getSupportLight040(),
    shape: Shape = RectangleShape
): Modifier = shimmerEffect(
    color = color,
    shape = shape,
    animationSpec = infiniteRepeatable(
        animation = tween(1000, delayMillis = 50, easing = LinearEasing),
        repeatMode = RepeatMode.Reverse
    )
)
