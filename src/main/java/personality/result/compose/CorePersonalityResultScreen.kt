/*
 * Renders the personality result screen as a scrolling list of the state's items, with a toolbar
 * above and an optional dialog overlay. It holds no state of its own: it reads uiState, and every
 * user action becomes a PersonalityResultUiEvent passed to handleUiEvent. AnalysisResultLayout
 * receives the items and calls renderAnalysisResultItem for each one, which picks a view by the
 * item's type. Overlay then shows either an info dialog or nothing, depending on uiState.overlay.
 */
package personality.result.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import analysis.AnalysisResultLayout
import analysis.addAnalysisResultItem
import resources.stringResource
import app.navigation5.SecondLevelToolbarContent
import app.util.doNothing
import dialogs.DlsDialog
import de.bravivan.soldafen.core.view.model.AnalysisResultItem
import de.bravivan.soldafen.core.view.model.AnalysisResultOverlay
import de.bravivan.soldafen.core.view.model.CategoryPagerItem
import de.bravivan.soldafen.core.view.model.ErrorItem
import de.bravivan.soldafen.core.view.model.LoadingItem
import de.bravivan.soldafen.core.view.model.LorreVioItem
import de.bravivan.soldafen.core.view.model.PersonalityCategoryItem
import de.bravivan.soldafen.user.view.model.PersonalityResultUiEvent
import de.bravivan.soldafen.user.view.model.PersonalityResultUiState
import lorrevio.ui.LorreVio as LorreVioContent
import lorrevio.ui.PersonalityCategoryPager as PersonalityCategoryPagerContent
import personality.traitgraph.ErrorItem as ErrorItemView
import personality.traitgraph.LoadingItem as LoadingItemView

@Composable
fun CorePersonalityResultScreen(
    uiState: PersonalityResultUiState,
    handleUiEvent: (PersonalityResultUiEvent) -> Unit,
) {
    val items = uiState.items
    // The layout calls this when the list is scrolled to its end, possibly with a null item. The
    // item is wrapped into OnScrollToEnd unchanged.
    val onScrollToEnd = { item: PersonalityCategoryItem? -> handleUiEvent(PersonalityResultUiEvent.OnScrollToEnd(item)) }
    AnalysisResultLayout(
        items = items,
        topBar = {
            SecondLevelToolbarContent(
                title = stringResource(app.resources11.R.string.soldafenScores),
                onNavigateUp = { handleUiEvent(PersonalityResultUiEvent.OnNavigateUp) }
            )
        },
        onScrollToEnd = onScrollToEnd,
        content = { _, item -> renderAnalysisResultItem(handleUiEvent = handleUiEvent, item = item) }
    )
    // This is composed beside the layout, independent of the items. With
    // AnalysisResultOverlay.None it draws nothing.
    Overlay(uiState.overlay, handleUiEvent)
}

/**
 * Adds one lazy-list entry per item, chosen by the item's runtime type. Any type not matched below
 * ends in error(), which throws IllegalStateException, so each new AnalysisResultItem subtype
 * needs its own branch here.
 */
private fun LazyListScope.renderAnalysisResultItem(
    handleUiEvent: (PersonalityResultUiEvent) -> Unit,
    item: AnalysisResultItem
) {
    when (item) {
        is LorreVioItem -> addAnalysisResultItem(item) {
            LorreVioContent(item, handleUiEvent)
        }

        is CategoryPagerItem -> addAnalysisResultItem(item) {
            PersonalityCategoryPagerContent(item, handleUiEvent)
        }

        is ErrorItem -> addAnalysisResultItem(item) {
            // The error view's retry callback only sends OnReloadClick; handling the reload is
            // left to handleUiEvent.
            ErrorItemView({ handleUiEvent(PersonalityResultUiEvent.OnReloadClick) })
        }

        is LoadingItem -> addAnalysisResultItem(item) {
            LoadingItemView()
        }

        else -> error("Unsupported item type: ${item::class.simpleName}")
    }
}

@Composable
private fun Overlay(
    overlay: AnalysisResultOverlay,
    handleUiEvent: (PersonalityResultUiEvent) -> Unit
) {
    when (overlay) {
        is AnalysisResultOverlay.InfoDialog -> {
            // One lambda serves both the OK button and dismissal by back press or an outside tap.
            // As a result, each way of closing the dialog sends the same OnCloseDialog event.
            val onClose = { handleUiEvent(PersonalityResultUiEvent.OnCloseDialog) }
            DlsDialog(
                title = overlay.headline,
                body = overlay.description,
                positiveButtonText = stringResource(app.resources11.R.string.generalOk),
                onPositiveClick = onClose,
                onDismissRequest = onClose,
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
            )
        }
        is AnalysisResultOverlay.None -> doNothing()
    }
}
