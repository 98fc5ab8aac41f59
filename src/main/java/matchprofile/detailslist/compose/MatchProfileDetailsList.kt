/*
 * Shows the match profile details as a lazy column whose top corners are clipped and whose
 * rounding follows a progress value, and reports list scrolling back through handleUiEvent. One
 * effect sends an end-of-list event when the last item becomes visible and content exists. Another
 * animates to a requested item index and then confirms the scroll. buildListItems turns each list
 * item into a composable through the factory, with padding that depends on the following item and
 * a spring placement animation.
 */
package matchprofile.detailslist.compose

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import de.bravivan.matchprofile.ui.core.model.MatchProfileScrollState
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiState
import kotlinx.coroutines.flow.distinctUntilChanged
import matchprofile.detailslist.ui.MatchProfileComposableFactory
import matchprofile.detailslist.ui.getItemPaddingValues
import app.resourceids.DimenIds
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import ui.insets.plus
import app.compose.extensions.copy

/**
 * Added to the bottom of the caller's content padding, together with a fixed top size token.
 */
private val bottomInset = 148.dp

@Composable
fun MatchProfileDetailsList(
    progressProvider: () -> Float,
    uiState: MatchProfileUiState,
    matchProfileScrollState: MatchProfileScrollState,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
    detailsListState: LazyListState,
    inset: Dp?,
    handleUiEvent: (MatchProfileUiEvent) -> Unit,
    getScrollToPositionOffset: (matchProfileScrollState: MatchProfileScrollState.Scroll, contentHeaderHeight: Float) -> Int
) {
    Box(modifier = modifier.fillMaxWidth()) {
        // derivedStateOf recomputes only when the layout info changes, so recomposition happens
        // only when the boolean flips.
        val isAtEnd by remember { derivedStateOf { detailsListState.isLastItemVisible } }
        // Reports reaching the end of the list once content is available
        LaunchedEffect(isAtEnd) {
            // The effect restarts whenever isAtEnd changes, and hasContent is read from the
            // uiState of the composition that launched it.
            snapshotFlow { isAtEnd }
                .distinctUntilChanged()
                .collect { atEnd -> if (atEnd && uiState.hasContent()) handleUiEvent(MatchProfileUiEvent.OnContentScrolledToEnd) }
        }
        // A scroll request that needs content waits until uiState has content; other requests run
        // at once.
        fun MatchProfileUiState.canScrollTo(matchProfileScrollState: MatchProfileScrollState.Scroll) = !matchProfileScrollState.needsContent || hasContent()
        if (matchProfileScrollState is MatchProfileScrollState.Scroll && uiState.canScrollTo(matchProfileScrollState)) {
            // Keyed on the scroll state, so an equal request is not rerun on recomposition, while
            // a new request cancels a running animation.
            LaunchedEffect(matchProfileScrollState) {
                // The first visible item's offset stands in as the header height, or 0 when
                // nothing is laid out.
                val offset = getScrollToPositionOffset(matchProfileScrollState, detailsListState.layoutInfo.visibleItemsInfo.firstOrNull()?.offset?.toFloat() ?: 0F)
                // The offset is negated so that a callback value of 40 gives scrollOffset -40,
                // which leaves the target item 40 px further down.
                detailsListState.animateScrollToItem(index = matchProfileScrollState.index, scrollOffset = -offset)
                // Sent only after the animation completes, so a cancelled effect never reports the
                // scroll.
                handleUiEvent(MatchProfileUiEvent.OnDetailsListScrolled)
            }
        }

        // Top corner radius moves towards the inset as the progress advances
        var cornerRadius = dimensionResource(DimenIds.detailsListCornerRadius)
        inset?.let {
            // Linear interpolation: with a 16dp radius, a 0dp inset and progress 0.5, the radius
            // is 8dp, and at progress 1 it equals the inset; a null inset keeps the resource
            // radius.
            cornerRadius += (it - cornerRadius) * progressProvider()
        }
        val detailsListPadding = contentPadding + PaddingValues(
            top = ComponentSizeTokens.getComponentSize32(),
            bottom = bottomInset,
        )

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(cornerRadius, cornerRadius, 0.dp, 0.dp))
                .background(DlsColor.getSupportLight100()),
            state = detailsListState,
            contentPadding = detailsListPadding,
            content = { buildListItems(uiState, handleUiEvent) }
        )
    }
}

/**
 * An empty list counts as at the end, because the null index becomes 0 and 0 >= -1.
 */
private val LazyListState.isLastItemVisible get() = (layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0) >= (layoutInfo.totalItemsCount - 1)

private fun LazyListScope.buildListItems(
    state: MatchProfileUiState,
    handleUiEvent: (MatchProfileUiEvent) -> Unit
) {
    val listItems = state.listItems
    // Keys come from item ids, which must be unique, because LazyColumn rejects duplicate keys.
    items(
        count = listItems.size,
        key = { index: Int -> listItems[index].id },
        contentType = { index -> listItems[index].type() }
    ) { index ->
        val item = listItems[index]
        // Remembered inside the item scope, so each item composition keeps its own factory.
        val factory = remember { MatchProfileComposableFactory() }
        // Null for the last item, so the padding can depend on whether a neighbour follows.
        val nextItem = listItems.getOrNull(index + 1)
        val paddingValues = getItemPaddingValues(item, nextItem)
        val itemPadding = paddingValues.copy(
            bottom = paddingValues.calculateBottomPadding(),
            top = paddingValues.calculateTopPadding()
        )
        // Both fades are disabled, so only position changes between keyed items animate, using the
        // medium-low stiffness spring.
        val animatedModifier = Modifier
            .padding(itemPadding)
            .animateItem(
                fadeInSpec = null,
                placementSpec = spring(
                    stiffness = Spring.StiffnessMediumLow,
                    visibilityThreshold = IntOffset.VisibilityThreshold
                ),
                fadeOutSpec = null
            )

        factory.create(item, animatedModifier, handleUiEvent)
    }
}
