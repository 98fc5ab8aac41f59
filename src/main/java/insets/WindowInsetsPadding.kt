package insets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The insets as padding, with the given extra space added on each side.
 */
@Composable
fun WindowInsets.toPaddingValues(
    start: Dp = 0.dp,
    top: Dp = 0.dp,
    end: Dp = 0.dp,
    bottom: Dp = 0.dp,
): PaddingValues {
    val insets = asPaddingValues()
    // Start and end resolve against the layout direction. In a right-to-left layout, the extra
    // start space is added to the right-hand inset, which is the inset's own start side.
    val layoutDirection = LocalLayoutDirection.current
    return PaddingValues(
        start = insets.calculateStartPadding(layoutDirection) + start,
        top = insets.calculateTopPadding() + top,
        end = insets.calculateEndPadding(layoutDirection) + end,
        bottom = insets.calculateBottomPadding() + bottom,
    )
}
