package app.util

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp

/**
 * Content padding of a scrolling list: [padding] on every side, with the [insets] (e.g. the
 * navigation bar) added on top, so the last items can scroll clear of the system bars.
 */
@Composable
fun insetsContentPadding(insets: WindowInsets, padding: Dp): PaddingValues {
    val insetPadding = insets.asPaddingValues()
    // Needed to turn the insets' left and right into start and end, so RTL layouts get the right
    // sides.
    val layoutDirection = LocalLayoutDirection.current
    // Example: a 24dp bottom inset with padding 16dp gives a bottom of 40dp.
    return PaddingValues(
        start = insetPadding.calculateStartPadding(layoutDirection) + padding,
        top = insetPadding.calculateTopPadding() + padding,
        end = insetPadding.calculateEndPadding(layoutDirection) + padding,
        bottom = insetPadding.calculateBottomPadding() + padding,
    )
}
