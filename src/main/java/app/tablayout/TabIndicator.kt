/*
 * Draws a tab indicator bar: a 2dp-high box filled with the caller's brush and clipped to a
 * rounded shape, while width and position come from the modifier passed in.
 */
package app.tablayout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

private val indicatorHeight = 2.dp
/**
 * Compose caps each corner radius at half the shape's smaller side, so with a 2dp height this
 * radius gives the bar fully rounded ends.
 */
private val indicatorCornerRadius = 2.dp

@Composable
fun TabBarIndicator(
    backgroundBrush: Brush,
    modifier: Modifier = Modifier
) {
    Box(
        modifier
        .height(indicatorHeight)
        .background(
            brush = backgroundBrush,
            shape = RoundedCornerShape(indicatorCornerRadius)
        )
    )
}
