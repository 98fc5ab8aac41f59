/*
 * Copies padding values, replacing only the sides passed in and reading the rest from the
 * original.
 */
package app.compose.extensions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp

/**
 * Returns a new [PaddingValues] with selected paddings replaced and others preserved.
 */
@Composable
fun PaddingValues.copy(
    start: Dp? = null,
    top: Dp? = null,
    end: Dp? = null,
    bottom: Dp? = null,
): PaddingValues {
    // Start and end are relative to the layout direction, so it is needed to read them; in
    // right-to-left, start reads the right inset.
    val layoutDirection = LocalLayoutDirection.current
    // Null keeps the existing side, while an explicit zero replaces it.
    return PaddingValues(
        start = start ?: calculateStartPadding(layoutDirection),
        top = top ?: calculateTopPadding(),
        end = end ?: calculateEndPadding(layoutDirection),
        bottom = bottom ?: calculateBottomPadding(),
    )
}
