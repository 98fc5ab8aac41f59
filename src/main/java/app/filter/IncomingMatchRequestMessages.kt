/*
 * Renders incoming match-request messages in a column that animates its size and stays capped at
 * 216 dp and clipped until expanded. ExpandableColumn reports a boolean through onMeasured. That
 * flag gates the toggle click and, after a debounce, fires onItemIsExpandable. Each message sits
 * in a Box with 16-size horizontal padding, and its vertical padding depends on its position and
 * message type.
 */
package app.filter

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.ComponentSizeTokens
import de.bravivan.matchrequest.incoming.view.model.MessageItem
import de.bravivan.matchrequest.incoming.view.model.MonetizationTeaser
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * The height cap while collapsed.
 */
private val collapsedHeight = 216.dp

@Composable
fun MessageList(
    messages: List<MessageItem>,
    modifier: Modifier = Modifier,
    onMonetizationTeaserClicked: (MonetizationTeaser) -> Unit,
    onOpenSongClicked: (String) -> Unit,
    isExpanded: Boolean,
    onToggleExpandClicked: () -> Unit,
    onItemIsExpandable: () -> Unit
) {
    // Dp.Unspecified as the heightIn maximum leaves the expanded height unbounded.
    val maxHeight = if (isExpanded) Dp.Unspecified else collapsedHeight

    // Set by the column once it knows whether its content exceeds the collapsed height
    var animationDone by remember { mutableStateOf(false) }

    // Keyed on messages, so a new list restarts collection. Filter passes only true, and
    // distinctUntilChanged then drops repeated trues. As a result, onItemIsExpandable fires at
    // most once per list, 200 ms after the first true.
    LaunchedEffect(messages) {
        snapshotFlow { animationDone }
            .filter { it }
            .distinctUntilChanged()
            .debounce(200)
            .collect { onItemIsExpandable() }
    }

    ExpandableColumn(
        modifier = modifier
            .animateContentSize()
            .heightIn(max = maxHeight)
            .clipToBounds()
            .fillMaxWidth(),
        expanded = isExpanded,
        onExpandedClick = {
            if (animationDone || isExpanded) {
                // Reached only when expanded or once onMeasured reported true; otherwise the click
                // does nothing.
                onToggleExpandClicked()
            }
        },
        onMeasured = { animationDone = it },
        elements = messages
    ) { item, index ->
        val isLast = messages.lastIndex == index
        val isFirst = index == 0
        val paddingTop = item.itemTopPadding(isLast)
        val paddingBottom = item.itemBottomPadding(isFirst)
        Box(
            modifier = Modifier.padding(
                start = ComponentSizeTokens.componentSize16,
                end = ComponentSizeTokens.componentSize16,
                top = paddingBottom,
                bottom = paddingTop
            )
        ) {
            IncomingMatchRequestMessageItem(
                messageItem = item,
                onMonetizationTeaserClicked = onMonetizationTeaserClicked,
                onOpenSongClicked = onOpenSongClicked
            )
        }
    }
}

/**
 * Last item gets 0 dp, a LikeMessage gets the 4-size token, and any other message gets the 16-size
 * token; for example, a LikeMessage that is also last gets 0 dp.
 */
private fun MessageItem.itemTopPadding(isLast: Boolean): Dp {
    return when {
        isLast -> 0.dp
        this is MessageItem.LikeMessage -> ComponentSizeTokens.componentSize4
        else -> ComponentSizeTokens.componentSize16
    }
}

/**
 * Only the first item gets the 16-size token; all others get 0 dp.
 */
private fun MessageItem.itemBottomPadding(isFirst: Boolean): Dp {
    return when {
        isFirst -> ComponentSizeTokens.componentSize16
        else -> 0.dp
    }
}
