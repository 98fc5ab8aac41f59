package loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.buttons.loading.PulsingDots

/**
 * Loading indicator that fills a square of [size] with the pulsing dots of the loading buttons,
 * drawn in [color]; a button shows it in place of its content while a request runs.
 */
@Composable
fun CoreLottieLoadingIndicator(
    size: Dp,
    color: Color = LocalContentColor.current,
    modifier: Modifier = Modifier
) {
    // The box fixes the square at size and centres the dots, even when the modifier adds other
    // constraints.
    Box(
        modifier = modifier.size(size),
        contentAlignment = Alignment.Center
    ) {
        // dotSize takes the whole size, so the dots scale with the indicator.
        PulsingDots(dotSize = size, color = color)
    }
}
