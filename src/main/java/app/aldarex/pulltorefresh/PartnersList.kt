package app.aldarex.pulltorefresh

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * Two partner cards per row.
 */
private const val PARTNER_COLUMNS = 2

/**
 * Grid of partner cards (visitors, favorites). onLoadMore is called once each time the last item
 * comes into view, so the caller can load the next page.
 */
@Composable
fun PartnersList(
    onLoadMore: () -> Unit,
    modifier: Modifier = Modifier,
    content: LazyGridScope.() -> Unit,
) {
    val gridState = rememberLazyGridState()
    // The effect below is keyed only on gridState; this lets it call the latest onLoadMore without
    // restarting the collection.
    val currentOnLoadMore by rememberUpdatedState(onLoadMore)

    LaunchedEffect(gridState) {
        snapshotFlow {
            val layoutInfo = gridState.layoutInfo
            // -1 when nothing is laid out yet, so that state is never taken as the end.
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            // For example, with 10 items the end is reached once index 9 is visible; an empty grid
            // never reports the end.
            layoutInfo.totalItemsCount > 0 && lastVisibleIndex >= layoutInfo.totalItemsCount - 1
        }
            .distinctUntilChanged()
            .filter { endReached -> endReached }
            .collect { currentOnLoadMore() }
    }

    LazyVerticalGrid(
        columns = GridCells.Fixed(PARTNER_COLUMNS),
        modifier = modifier,
        state = gridState,
        content = content,
    )
}
