/*
 * Remembers lazy list and grid states that call onLoadMore as scrolling nears the end. Both public
 * functions pass lambdas that read the state's layout info to handleScrollToEnd. That function
 * derives a near-end boolean and collects its changes in a LaunchedEffect through
 * ScrollEndCollector. Because snapshotFlow emits only on change, onLoadMore fires on the first
 * collection if already true, then once per false-to-true transition.
 */
package paging

import android.annotation.SuppressLint
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow

@SuppressLint("ComposableNaming")
@Composable
private fun handleScrollToEnd(
    lastVisibleIndex: () -> Int?,
    totalItemCount: () -> Int,
    threshold: Int,
    prefetchDistance: Int? = null,
    onLoadMore: () -> Unit
) {
    // True once the last visible item is within `threshold` items of the end.
    val nearEnd = remember(prefetchDistance) {
        derivedStateOf {
            val lastVisible = lastVisibleIndex()
            // With prefetchDistance null, 50 items and threshold 5, the trigger is the last
            // visible index reaching 44 (50 - 1 - 5); a non-null prefetchDistance replaces the
            // item count.
            val reference = prefetchDistance ?: totalItemCount()
            // Before anything is laid out there is no visible item, so this stays false.
            lastVisible != null && lastVisible >= (reference - 1 - threshold)
        }
    }

    LaunchedEffect(nearEnd) {
        snapshotFlow { nearEnd.value }.collect(ScrollEndCollector(onLoadMore))
    }
}

@Composable
fun rememberPagingLazyGridState(
    threshold: Int,
    onLoadMore: () -> Unit
): LazyGridState {
    val state = rememberLazyGridState()
    handleScrollToEnd(
        lastVisibleIndex = { state.layoutInfo.visibleItemsInfo.lastOrNull()?.index },
        totalItemCount = { state.layoutInfo.totalItemsCount },
        threshold = threshold,
        onLoadMore = onLoadMore
    )
    return state
}

@Composable
fun rememberPagingLazyListState(
    threshold: Int,
    prefetchDistance: Int? = null,
    onLoadMore: () -> Unit
): LazyListState {
    val state = rememberLazyListState()
    handleScrollToEnd(
        lastVisibleIndex = { state.layoutInfo.visibleItemsInfo.lastOrNull()?.index },
        totalItemCount = { state.layoutInfo.totalItemsCount },
        threshold = threshold,
        prefetchDistance = prefetchDistance,
        onLoadMore = onLoadMore
    )
    return state
}
