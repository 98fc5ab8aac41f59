/*
 * Shows analysis results as a lazy list inside a Scaffold and reports when the user has settled at
 * the end of a fully loaded list. A derived state combines the list's layout info, whether a
 * scroll is in progress, and whether any loading or error item remains. A LaunchedEffect keyed on
 * that boolean calls onScrollToEnd with the current category of the first CategoryPagerItem each
 * time it turns true. Callers build the rows through the content lambda, for example with
 * addAnalysisResultItem, which keys each row by the item's key and type.
 */
package analysis

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.bravivan.soldafen.core.view.model.AnalysisResultItem
import de.bravivan.soldafen.core.view.model.CategoryPagerItem
import de.bravivan.soldafen.core.view.model.ErrorItem
import de.bravivan.soldafen.core.view.model.LoadingItem
import de.bravivan.soldafen.core.view.model.PersonalityCategoryItem
import ui.insets.plus
import app.ui.theme.ComponentSizeTokens
import widgets.DlsSnackbar

/**
 * Scaffold with a lazy list of analysis result items. Reports the current category of the
 * first pager item once the list has been scrolled to its end and all content is loaded.
 */
@Composable
fun AnalysisResultLayout(
    items: List<AnalysisResultItem>,
    topBar: @Composable () -> Unit,
    onScrollToEnd: (PersonalityCategoryItem?) -> Unit,
    modifier: Modifier = Modifier,
    floatingActionButton: @Composable () -> Unit = {},
    contentPadding: PaddingValues = PaddingValues(),
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    content: LazyListScope.(Int, AnalysisResultItem) -> Unit,
) {
    val lazyListState = rememberLazyListState()

    val contentLoaded = items.isContentLoaded()
    // Keyed on contentLoaded because that value is a plain captured boolean, not a State: without
    // the key the derived state would keep the old false after loading ends and never report the
    // end.
    val endReachedState = remember(contentLoaded) {
        derivedStateOf {
            lazyListState.layoutInfo.run {
                // With 5 rows, the end counts as reached when the last visible index is 4 (5 - 1),
                // no scroll is running and nothing is loading. An empty list never qualifies,
                // since a null index never equals -1.
                !lazyListState.isScrollInProgress && visibleItemsInfo.lastOrNull()?.index == totalItemsCount - 1 && contentLoaded
            }
        }
    }

    // Re-runs only when the boolean changes, so a true value is reported once until the state
    // drops to false and rises again.
    LaunchedEffect(endReachedState.isEndReached()) {
        if (endReachedState.isEndReached()) {
            // Without a pager item this yields null, and the callback receives null.
            val pagerItem = items.firstOrNull { it is CategoryPagerItem } as? CategoryPagerItem
            onScrollToEnd(pagerItem?.currentCategory)
        }
    }

    Scaffold(
        topBar = topBar,
        snackbarHost = { SnackbarHost(hostState = snackbarHostState, snackbar = { DlsSnackbar(it) }) },
        floatingActionButton = floatingActionButton,
    ) { padding ->
        LazyColumn(
            modifier = modifier.fillMaxWidth(),
            state = lazyListState,
            contentPadding = (padding + PaddingValues(top = ComponentSizeTokens.componentSize32) + contentPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Each item is passed with its index; nothing is shown for an item unless the content
            // lambda emits rows for it.
            items.forEachIndexed { index, item -> content(index, item) }
        }
    }
}

/**
 * Reading value during composition subscribes to the derived state, so the effect key updates when
 * it changes.
 */
private fun State<Boolean>.isEndReached(): Boolean = value

// True when no item is still loading or showing an error.
private fun List<AnalysisResultItem>.isContentLoaded(): Boolean {
    return this.none { it is LoadingItem || it is ErrorItem }
}

fun LazyListScope.addAnalysisResultItem(
    item: AnalysisResultItem,
    content: @Composable LazyItemScope.() -> Unit,
) {
    // Keys must be unique within the list, because the lazy list fails on duplicate keys;
    // contentType lets rows of the same type reuse compositions.
    this.item(key = item.key, contentType = item.type, content = content)
}
