/*
 * Renders the matching result screen: a collapsing top bar, a list of result items and a floating
 * like button, all reporting to one event callback. CoreMatchingResultScreen passes the UI state
 * to MatchingResultLayout and picks a composable for each list item by its type. Back presses, the
 * navigation icon, group and trait clicks, and like clicks are each turned into a
 * MatchingResultUiEvent and sent to handleUiEvent. A single TopAppBarScrollBehavior is shared. It
 * drives the toolbar, receives list scrolling through nestedScroll, and its collapsed fraction
 * decides when the like button shows.
 */
package app.matchingresult.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation5.drawToolbar
import app.navigation5.TopLevelToolbarDefaults
import app.ui.theme.DlsTheme
import app.ui.theme.DlsFont
import app.ui.theme.ComponentSizeTokens
import app.notification.strings.BoolIds
import app.resources11.StringIds
import de.bravivan.contract.messaging.base.view.model.LikeButtonState
import de.bravivan.soldafen.core.view.model.AnalysisResultItem
import de.bravivan.soldafen.core.view.model.OverallFitItem
import de.bravivan.soldafen.core.view.model.PersonalityCategoryItem
import de.bravivan.soldafen.core.view.model.PersonalityTraitGroupItem
import de.bravivan.soldafen.core.view.model.PersonalityTraitItem
import de.bravivan.soldafen.core.view.model.SectionHeaderItem
import de.bravivan.soldafen.partner.view.model.MatchingResultUiEvent
import de.bravivan.soldafen.partner.view.model.MatchingResultUiState
import likes.FloatingLikeButton
import analysis.addAnalysisResultItem as resultItem
import personality.traitgraph.PersonalityCategorySection
import personality.traitgraph.SectionHeaderItem as SectionHeader
import personality.traitgraph.overallFitItem as OverallFitItemComposable

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CoreMatchingResultScreen(
    uiState: MatchingResultUiState,
    handleUiEvent: (MatchingResultUiEvent) -> Unit,
) {
    val scrollBehavior = TopLevelToolbarDefaults.scrollBehavior()
    // The like button is only made visible once the app bar is fully collapsed.
    val isCollapsed by remember { derivedStateOf { isFullyCollapsed(scrollBehavior) } }
    // Remembered so the same snackbar host survives recomposition. It is passed to the layout,
    // which owns where snackbars appear.
    val snackBarHostState = remember { SnackbarHostState() }
    // System back sends the same OnNavigateUp event as the toolbar's navigation icon, because both
    // go through onBackPressed.
    BackHandler { onBackPressed(handleUiEvent) }
    // The nestedScroll modifier is what feeds list scroll offsets into scrollBehavior; without it
    // the bar would not react to scrolling. The like button gets a lambda rather than the Boolean,
    // so isCollapsed is read inside the button.
    MatchingResultLayout(
        uiState = uiState,
        topBar = { CollapsingAppBar(scrollBehavior, handleUiEvent) },
        handleUiEvent = handleUiEvent,
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        floatingActionButton = {
            MatchingResultLikeButton(uiState.likeButtonState, handleUiEvent, { isCollapsed })
        },
        contentPadding = PaddingValues(horizontal = ComponentSizeTokens.screenPadding),
        snackbarHostState = snackBarHostState,
    ) { _, item, _ ->
        when (item) {
            is SectionHeaderItem -> {
                // Headers and the overall fit item are wrapped with resultItem and use animateItem
                // so position changes animate. Category sections are called directly.
                resultItem(item) {
                    SectionHeader(
                        item = item,
                        modifier = Modifier.animateItem(),
                    )
                }
            }

            is OverallFitItem -> {
                // Bottom padding of sectionSpacing separates the overall fit item from whatever
                // follows it.
                resultItem(item) {
                    OverallFitItemComposable(
                        item = item,
                        handleUiEvent = handleUiEvent,
                        modifier = Modifier
                            .animateItem()
                            .padding(bottom = ComponentSizeTokens.sectionSpacing),
                    )
                }
            }

            is PersonalityCategoryItem -> {
                // Group and trait clicks are tagged with the category's identifier so the handler
                // knows which category they came from.
                PersonalityCategorySection(
                    item = item,
                    onGroupClick = { groupType ->
                        onGroupInfoClicked(handleUiEvent, item, groupType)
                    },
                    onTraitClick = { trait ->
                        onTraitInfoClicked(handleUiEvent, item, trait)
                    },
                )
            }

            else -> {
                // Any other item subtype crashes the screen here, so a new item type needs its own
                // branch.
                throw IllegalStateException("Unsupported item type: ${item::class.simpleName}")
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CollapsingAppBar(
    scrollBehavior: TopAppBarScrollBehavior,
    handleUiEvent: (MatchingResultUiEvent) -> Unit,
) {
    // The bar is drawn at the fixed expanded height ExpandedBarHeight and collapses according to
    // the shared scrollBehavior.
    drawToolbar(
        title = stringResource(StringIds.matchingResultTitle),
        scrollBehavior = scrollBehavior,
        hasNavigationIcon = true,
        height = ExpandedBarHeight,
        titleStyle = DlsFont.headline(DlsTheme.colors.surface),
        navigationClick = { onBackPressed(handleUiEvent) },
    )
}

/**
 * collapsedFraction runs from 0 when expanded to 1 when collapsed. With a threshold of 1f this is
 * true only at full collapse; at 0.99, for example, it returns false.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun isFullyCollapsed(scrollBehavior: TopAppBarScrollBehavior) =
    scrollBehavior.state.collapsedFraction >= FullyCollapsedFraction

private fun onBackPressed(handleUiEvent: (MatchingResultUiEvent) -> Unit) =
    handleUiEvent(MatchingResultUiEvent.OnNavigateUp)

private fun onGroupInfoClicked(
    handleUiEvent: (MatchingResultUiEvent) -> Unit,
    item: PersonalityCategoryItem,
    groupType: PersonalityTraitGroupItem,
) = handleUiEvent(
    MatchingResultUiEvent.OnGroupInfoClicked(
        categoryId = item.identifier,
        group = groupType,
    ),
)

private fun onTraitInfoClicked(
    handleUiEvent: (MatchingResultUiEvent) -> Unit,
    item: PersonalityCategoryItem,
    trait: PersonalityTraitItem,
) = handleUiEvent(
    MatchingResultUiEvent.OnTraitInfoClicked(
        categoryId = item.identifier,
        trait = trait,
    ),
)

/**
 * Threshold compared against collapsedFraction. It requires complete collapse before the like
 * button appears.
 */
private const val FullyCollapsedFraction = 1f
private val ExpandedBarHeight = 136.dp

@Composable
private fun MatchingResultLikeButton(
    likeButtonState: LikeButtonState,
    handleUiEvent: (MatchingResultUiEvent) -> Unit,
    isVisible: () -> Boolean,
) {
    // When visible is false, the button is left out of composition entirely. isVisible only
    // toggles a button that is already composed, and it is invoked here, so this recomposes when
    // the collapse state changes.
    if (likeButtonState.visible) {
        FloatingLikeButton(
            isVisible = isVisible(),
            isBusy = likeButtonState.loading,
            onClick = { onLikeProfileClicked(handleUiEvent) },
            isLiked = likeButtonState.activated,
            isLoading = likeButtonState.showLikeAnimation,
            elevation = StrokeWidth,
            iconRes = BoolIds.value,
            contentDescription = stringResource(StringIds.likeProfile),
            isEnabled = likeButtonState.clickable,
            containerColor = DlsTheme.colors.surface,
            contentColor = DlsTheme.colors.primary,
        )
    }
}

/**
 * The click carries no arguments. What a like does is left to whoever handles
 * OnLikeProfileClicked.
 */
private fun onLikeProfileClicked(handleUiEvent: (MatchingResultUiEvent) -> Unit) =
    handleUiEvent(MatchingResultUiEvent.OnLikeProfileClicked)

/**
 * Used as the like button's elevation value.
 */
private val StrokeWidth = 1.dp
