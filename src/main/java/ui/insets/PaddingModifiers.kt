/*
 * Composable helpers that pair window insets with extra padding through InsetsPaddingValues,
 * reading density from the current composition. Further helpers drop padding while the input
 * method is visible and add two padding values side by side.
 */
package ui.insets

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

@Composable
fun WindowInsets.asPaddingValuesPlus(paddingValues: PaddingValues): PaddingValues {
    return InsetsPaddingValues(this, paddingValues, LocalDensity.current)
}

@Composable
fun WindowInsets.asPaddingValuesPlusHorizontalVertical(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): PaddingValues {
    return InsetsPaddingValues(this, PaddingValues(horizontal, vertical), LocalDensity.current)
}

@Composable
fun WindowInsets.asPaddingValuesPlusAll(all: Dp = 0.dp): PaddingValues {
    return InsetsPaddingValues(this, PaddingValues(all), LocalDensity.current)
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PaddingValues.ignoreWhenImeVisible(): PaddingValues {
    return if (WindowInsets.isImeVisible) {
        PaddingValues()
    } else {
        this
    }
}

operator fun PaddingValues.plus(other: PaddingValues): PaddingValues {
    // Sides are computed once here, so an InsetsPaddingValues operand is fixed at its current
    // insets. Start and end are read with Ltr, so start stays start: (start 8, top 4) plus (start
    // 2, top 6) gives start 10, top 10.
    val startPadding = calculateStartPadding(LayoutDirection.Ltr) + other.calculateStartPadding(
        LayoutDirection.Ltr
    )
    val bottomPadding = calculateBottomPadding() + other.calculateBottomPadding()
    val endPadding = calculateEndPadding(LayoutDirection.Ltr) + other.calculateEndPadding(LayoutDirection.Ltr)
    val topPadding = calculateTopPadding() + other.calculateTopPadding()
    return PaddingValues(start = startPadding, end = endPadding, top = topPadding, bottom = bottomPadding)
}
