package chiprow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * One line of chips: the [items] that fit are drawn with [itemContent], [spacing] apart; when not
 * all fit, [moreChipContent] ends the line with the number of the items left out and the position
 * of the first of them (so the chip can take that item's colour).
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun <T> ChipRow(
    items: List<T>,
    modifier: Modifier = Modifier,
    spacing: Dp = 0.dp,
    itemContent: @Composable (item: T) -> Unit,
    moreChipContent: @Composable (number: Int, colorPosition: Int) -> Unit,
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        maxLines = 1,
        overflow = FlowRowOverflow.expandIndicator {
            // Read once so the count and the position agree. For example, with 7 items of which 4
            // fit, the chip gets 3 and 4, the index of the first hidden item.
            val shown = shownItemCount
            moreChipContent(totalItemCount - shown, shown)
        },
    ) {
        // Every item is emitted; FlowRow with maxLines = 1 decides how many are placed, and shows
        // the indicator only when some are left out.
        items.forEach { item -> itemContent(item) }
    }
}
