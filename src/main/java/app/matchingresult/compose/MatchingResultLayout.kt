/*
 * Builds the matching-result screen as a Scaffold with a top bar, a snackbar host and an optional
 * floating button. Its body passes the current MatchingResultUiState through ValdeZa to
 * ContentSlotRenderer. A Content state becomes a LazyColumn whose rows come from the caller's
 * builder, and reaching the end of the list sends OnScrollToEnd. A Message user message is shown
 * as a short snackbar and then acknowledged with UserMessageDisplayed.
 */
package app.matchingresult.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.insets.plus
import app.ui.theme.ComponentSizeTokens
import app.util.CommonUtils
import personality.traitgraph.AnalysisResultError
import valdeza.ValdeZa
import widgets.FullScreenLoading
import de.bravivan.soldafen.core.view.model.AnalysisResultItem
import de.bravivan.soldafen.partner.view.model.MatchingResultUiEvent
import de.bravivan.soldafen.partner.view.model.MatchingResultUiState
import de.bravivan.soldafen.partner.view.model.MatchingResultUserMessage

/**
 * snackbarHostState defaults to one remembered here, so a caller can pass its own to reach the
 * same host. content is called once per item with its index and whether it is the last.
 */
@Composable
fun MatchingResultLayout(
    uiState: MatchingResultUiState,
    topBar: @Composable () -> Unit,
    handleUiEvent: (MatchingResultUiEvent) -> Unit,
    modifier: Modifier = Modifier,
    floatingActionButton: @Composable () -> Unit = {},
    contentPadding: PaddingValues = PaddingValues(),
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    content: LazyListScope.(index: Int, item: AnalysisResultItem, isLast: Boolean) -> Unit
) {
    Scaffold(
        topBar = topBar,
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        floatingActionButton = floatingActionButton
    ) { innerPadding ->
        Snackbar(
            message = uiState.userMessage,
            snackbarHostState = snackbarHostState,
            onSnackbarDismissed = remember(handleUiEvent) { { handleUiEvent(MatchingResultUiEvent.UserMessageDisplayed) } }
        )

        // ValdeZa gets the state, Loading as its comparison value and a 200 ms delay. contentKey
        // is the state's class simple name, so two Content states with different items give the
        // same key.
        ValdeZa(
            value = uiState,
            comparisonValue = MatchingResultUiState.Loading,
            contentKey = { it.javaClass.simpleName },
            delay = 200L
        ) {
            ContentSlotRenderer(
                padding = innerPadding,
                contentPadding = contentPadding,
                handleUiEvent = handleUiEvent,
                modifier = modifier,
                itemContent = content,
            ).render(it)
        }
    }
}

/**
 * Internal forwarder that lets ContentSlotRenderer reach the private MatchingResultContent.
 */
@Composable
internal fun showContent(
    content: MatchingResultUiState.Content,
    onScrollToEnd: () -> Unit,
    modifier: Modifier,
    contentPadding: PaddingValues,
    itemContent: LazyListScope.(index: Int, item: AnalysisResultItem, isLast: Boolean) -> Unit
) {
    MatchingResultContent(
        content = content,
        onScrollToEnd = onScrollToEnd,
        modifier = modifier,
        contentPadding = contentPadding,
        itemContent = itemContent
    )
}

@Composable
internal fun showError(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit
) {
    MatchingResultError(modifier = modifier, onRetry = onRetry)
}

@Composable
internal fun showLoading(
    modifier: Modifier = Modifier
) = MatchingResultLoading(modifier)

@Composable
private fun MatchingResultContent(
    content: MatchingResultUiState.Content,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    onScrollToEnd: () -> Unit,
    itemContent: LazyListScope.(index: Int, item: AnalysisResultItem, isLast: Boolean) -> Unit,
) {
    // The list state is remembered here, so the scroll position lasts only while this composable
    // stays in composition.
    val state: LazyListState = rememberLazyListState()

    // derivedStateOf recomputes on each scroll change but notifies readers only when the Boolean
    // flips, so the effect below restarts on transitions rather than on every frame.
    val isLastVisible: Boolean by remember {
        derivedStateOf { state.isLastItemVisible() }
    }

    // Runs at first composition and on each change of isLastVisible, so onScrollToEnd fires on
    // every false-to-true transition. If new items push the end off screen, scrolling down again
    // fires it a second time.
    LaunchedEffect(isLastVisible) {
        if (isLastVisible) {
            onScrollToEnd()
        }
    }

    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        state = state,
        contentPadding = contentPadding + PaddingValues(top = ComponentSizeTokens.instance.componentSize32),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // isLast is true only at lastIndex. With three items the builder gets (0, false), (1,
        // false) and (2, true). An empty list never calls it.
        content.items.forEachIndexed { index, item ->
            itemContent(index, item, index == content.items.lastIndex)
        }
    }
}

@Composable
private fun MatchingResultLoading(modifier: Modifier = Modifier) {
    FullScreenLoading(modifier = modifier)
}

@Composable
private fun MatchingResultError(modifier: Modifier = Modifier, onRetry: () -> Unit) {
    AnalysisResultError(
        Arrangement.spacedBy(ComponentSizeTokens.instance.componentSize32, Alignment.CenterVertically),
        modifier = modifier.fillMaxSize(),
        onReloadClick = onRetry
    )
}

@Composable
private fun Snackbar(
    message: MatchingResultUserMessage,
    snackbarHostState: SnackbarHostState,
    onSnackbarDismissed: () -> Unit,
) {
    // Keyed on the message, so a new message cancels the running effect. showSnackbar suspends
    // until the snackbar closes, so onSnackbarDismissed runs only after a full display and not if
    // the effect is cancelled first.
    LaunchedEffect(message) {
        when (message) {
            is MatchingResultUserMessage.None -> CommonUtils.noOp()
            is MatchingResultUserMessage.Message -> {
                snackbarHostState.showSnackbar(message = message.message, duration = SnackbarDuration.Short)
                onSnackbarDismissed()
            }
        }
    }
}

// True once the list can't scroll further and its last item is on screen.
private fun LazyListState.isLastItemVisible(): Boolean {
    val visibleItems = layoutInfo.visibleItemsInfo
    val lastVisibleItem = visibleItems.lastOrNull()
    // With an empty list lastOrNull gives null, so null is compared with -1 and the result is
    // false. With 10 items, true needs index 9 visible and no forward scroll left.
    return !this.canScrollForward && lastVisibleItem?.index == layoutInfo.totalItemsCount - 1
}
