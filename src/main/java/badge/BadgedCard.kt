package badge

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A card with a badge hanging from its bottom edge: the badge is placed below the card, pulled up
 * by [badgeOffset] so that it overlaps the card's edge, and drawn on top of it. [horizontalAlignment]
 * places the badge along that edge.
 */
@Composable
fun BadgedCard(
    content: @Composable () -> Unit,
    badge: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    badgeOffset: Dp = 0.dp,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
) {
    // The Column stacks the badge below the content. The offset moves only where the badge is
    // drawn, not its slot, so the column still reserves the badge's full height below the card.
    Column(modifier = modifier, horizontalAlignment = horizontalAlignment) {
        content()
        // Emitted after the card, so it is drawn over the card where the two overlap.
        Box(modifier = Modifier.offset(y = -badgeOffset)) {
            badge()
        }
    }
}
