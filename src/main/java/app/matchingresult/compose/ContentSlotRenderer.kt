/*
 * Maps each MatchingResultUiState case to what is drawn for it: nothing for Initial, the result
 * list for Content, a retry view for Error and a loader for Loading. The end-of-list and retry
 * callbacks are turned into MatchingResultUiEvent values here.
 */
package app.matchingresult.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ui.insets.plus
import app.util.CommonUtils
import de.bravivan.soldafen.core.view.model.AnalysisResultItem
import de.bravivan.soldafen.partner.view.model.MatchingResultUiEvent
import de.bravivan.soldafen.partner.view.model.MatchingResultUiState

/**
 * Built inside MatchingResultLayout and holding the Scaffold padding, the caller's padding, the
 * event sink and the per-item builder, so render needs only the state.
 */
internal class ContentSlotRenderer(
    private val padding: PaddingValues,
    private val contentPadding: PaddingValues,
    private val handleUiEvent: (MatchingResultUiEvent) -> Unit,
    private val modifier: Modifier,
    private val itemContent: LazyListScope.(index: Int, item: AnalysisResultItem, isLast: Boolean) -> Unit
) {
    @Composable
    fun render(state: MatchingResultUiState) {
        when (state) {
            is MatchingResultUiState.Initial -> CommonUtils.noOp()
            is MatchingResultUiState.Content -> showContent(
                content = state,
                onScrollToEnd = remember(handleUiEvent) {
                    { handleUiEvent(MatchingResultUiEvent.OnScrollToEnd) }
                },
                modifier = modifier,
                contentPadding = padding + contentPadding,
                itemContent = itemContent
            )

            is MatchingResultUiState.Error -> showError(
                onRetry = remember(handleUiEvent) {
                    { handleUiEvent(MatchingResultUiEvent.OnReloadClick) }
                }
            )

            is MatchingResultUiState.Loading -> showLoading()
        }
    }
}
