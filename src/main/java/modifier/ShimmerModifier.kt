package modifier

import I.g_2
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.ui.modifiers.shimmerEffect
import app.ui.theme.DlsColor
import u.M_2

/**
 * Each pass lasts 1000 ms after a 50 ms delay; Reverse makes it pulse back and forth without end.
 */
@Composable
fun Modifier.shimmer(
    color: Color = DlsColor.instance.getSupportLight040(),
    shape: Shape = g_2.f()
): Modifier = shimmerEffect(
    color = color,
    shape = shape,
    animationSpec = infiniteRepeatable(
        animation = tween(1000, delayMillis = 50, easing = M_2.e()),
        repeatMode = RepeatMode.Reverse
    )
)
