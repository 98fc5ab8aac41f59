package app.ui.dimension

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.ui.theme.ComponentSizeTokens

/**
 * Side length in pixels of the square glow on the result screen: the screen width less the
 * 24 padding on each side. For example, a 360dp wide screen at density 2 gives (360 - 48) * 2 =
 * 624px. Read again on every configuration change, so rotating resizes the glow.
 */
@Composable
fun calculateGlowSize(): Float {
    // screenWidthDp is the width in the current orientation.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Clamped at zero, so a screen narrower than 48dp gives an empty glow rather than a negative
    // size.
    val glowWidth = (screenWidth - ComponentSizeTokens.componentSize24 * 2).coerceAtLeast(0.dp)
    return with(LocalDensity.current) { glowWidth.toPx() }
}
