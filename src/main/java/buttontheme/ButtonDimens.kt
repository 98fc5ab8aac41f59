package buttontheme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Shared dimension tokens — all values in dp.
object ButtonDimens {
    /**
     * Used by MatchingButtonTheme.text100 as the minimum width, not as an icon size.
     */
    val iconSize: Dp = 32.dp
    val iconSmallSize: Dp = 20.dp
    val spacingSmall: Dp = 4.dp
    val spacingMedium: Dp = 8.dp
    /** Compact vertical padding in the "text-100" matched-size style. */
    val borderWidth: Dp = 2.dp
}
