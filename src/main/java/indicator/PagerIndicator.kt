package indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A row of [pageCount] dots [circleSize] wide and [spacing] apart; the dot of the pager's current
 * page is drawn in [selectedCircleColor], the others in [unselectedCircleColor]. Callers name the
 * colours either selected/unselected or [activeColor]/[inactiveColor].
 */
@Composable
fun PagerIndicator(
    pagerState: PagerState,
    pageCount: Int,
    modifier: Modifier = Modifier,
    unselectedCircleColor: Color = Color.LightGray,
    selectedCircleColor: Color = Color.DarkGray,
    circleSize: Dp = 8.dp,
    activeColor: Color = selectedCircleColor,
    inactiveColor: Color = unselectedCircleColor,
    spacing: Dp = circleSize,
) {
    // activeColor and inactiveColor default to the selected and unselected colours, so either name
    // pair works, but an explicit active or inactive colour overrides the other pair.
    Dots(pagerState, pageCount, modifier, activeColor, inactiveColor, circleSize, spacing)
}

@Composable
private fun Dots(
    pagerState: PagerState,
    pageCount: Int,
    modifier: Modifier,
    selectedColor: Color,
    unselectedColor: Color,
    dotSize: Dp,
    spacing: Dp,
) {
    // spacedBy puts the gap only between dots, none before the first or after the last.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // One dot per page index from 0, so a pageCount of 0 or below draws nothing. The current
        // page is matched exactly, so the highlight switches at once when currentPage changes.
        repeat(pageCount) { page ->
            Box(
                modifier = Modifier
                    .size(dotSize)
                    .background(
                        color = if (page == pagerState.currentPage) selectedColor else unselectedColor,
                        shape = CircleShape,
                    ),
            )
        }
    }
}
