/*
 * Sizes and places a tab indicator so it follows the selected tab, animating its width and
 * horizontal offset over 250 ms whenever the given TabDimension changes. The indicator is 16dp
 * narrower than the tab and is shifted so that its centre stays on the tab's centre. It sits at
 * the bottom-start of the full available width.
 */
package app.tablayout

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import de.bravivan.ixdelin.tablayout.model.TabDimension

fun Modifier.tabIndicatorOffset(
    tabDimension: TabDimension
): Modifier  = composed{
    val width1: Dp = 16.dp
    // Example: start 40dp, end 140dp, width 100dp gives an 84dp indicator at offset
    // (40+140-100+16)/2 = 48dp, that is 8dp in on each side.
    val indicatorWidth by animateDpAsState(
        targetValue = tabDimension.width - width1,
        animationSpec = tween(
            durationMillis = 250,
            easing = LinearOutSlowInEasing
        )
    )
    // Centre of the tab, shifted so the narrowed indicator stays centred
    val offset by animateDpAsState(
        targetValue = (tabDimension.start + tabDimension.end - tabDimension.width + width1) / 2,
        animationSpec = tween(
            durationMillis = 250,
            easing = LinearOutSlowInEasing
        )
    )
    // The offset lambda reads the animated value during placement, so frames of the offset
    // animation reposition the indicator without rebuilding this modifier chain.
    this
        .fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset { IntOffset(offset.roundToPx(), 0) }
        .width(indicatorWidth)
}
