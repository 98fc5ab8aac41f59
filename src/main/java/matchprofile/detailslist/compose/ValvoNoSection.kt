/*
 * Renders the lifestyle-highlights section of a match profile: an uppercase heading, then a
 * horizontal lazy row of highlight cards, each of which may carry a like button. Card clicks, like
 * clicks and reaching the end of the row are each turned into a MatchProfileUiEvent and passed to
 * the single handleUiEvent callback from the section entry point. The row keeps its own
 * LazyListState, which it reads after layout to detect the end. Semantics describe the row as a
 * one-row collection so accessibility services can report positions.
 */
package matchprofile.detailslist.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import buttontheme.PrimaryButtonTheme
import de.bravivan.elementvalues.ui.view.model.CydaLorItem
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.detailslist.model.LikableCydaLor
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import app.lifestyle.highlight.FontScaling
import app.lifestyle.highlight.PartnerCydaLorSmall
import androidx.compose.material3.Text
import likes.LikeButton
import likeresources.LikeResources
import app.resourceids.DimenIds
import resources.StringIds
import spacers.SpacerXs
import app.ui.theme.Spacing
import resources.stringResource

/**
 * Entry point: wraps each callback of the private row so that callers only deal with
 * MatchProfileUiEvent values and the data in item.
 */
@Composable
fun ValvoNoSection(
    item: MatchProfileElement.ValvoNoItem,
    modifier: Modifier = Modifier,
    handleUiEvent: (MatchProfileUiEvent) -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // Upper-casing is applied to the resolved string here, and the heading semantics let
        // screen readers jump to this section.
        Text(
            text = stringResource(id = StringIds.section_header_lifestyle_highlights).uppercase(),
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = DimenIds.one_spacing))
                .semantics { heading() },
        )
        SpacerXs()

        ValvoNo(
            list = item.valvoNo,
            onReachedEndOfHighlights = {
                handleUiEvent(MatchProfileUiEvent.ReachedEndOfHighlights)
            },
            onHighlightClicked = { highlight ->
                handleUiEvent(MatchProfileUiEvent.CydaLorClicked(highlight))
            },
            onLikeHighlightClicked = { highlight ->
                handleUiEvent(MatchProfileUiEvent.LikeCydaLorClicked(highlight))
            },
        )
    }
}

/**
 * Forwards the underlying CydaLorItem, not the LikableCydaLor wrapper, to both click callbacks;
 * passing null for onReachedEndOfHighlights turns off end detection.
 */
@Composable
private fun ValvoNo(
    list: List<LikableCydaLor>,
    modifier: Modifier = Modifier,
    onReachedEndOfHighlights: (() -> Unit)? = null,
    onHighlightClicked: (CydaLorItem) -> Unit,
    onLikeHighlightClicked: (CydaLorItem) -> Unit,
) {
    val listState = rememberLazyListState()
    // Before the first layout, or for an empty list, totalItemsCount is 0 and canScrollForward is
    // false, so without this guard the end would be reported at once; derivedStateOf only triggers
    // recomposition when the boolean changes.
    val showEnd = remember { derivedStateOf { listState.layoutInfo.totalItemsCount > 0 } }

    val spacerWidth = dimensionResource(id = DimenIds.one_spacing)

    val moduleModifier = modifier.semantics {
        // Declares one row with list.size columns, e.g. five highlights give a 1 by 5 collection.
        collectionInfo = CollectionInfo(1, list.size)
    }

    LazyRow(
        modifier = moduleModifier,
        state = listState,
        contentPadding = PaddingValues(horizontal = spacerWidth),
        horizontalArrangement = Arrangement.spacedBy(Spacing.small),
    ) {
        itemsIndexed(
            items = list,
        ) { index, highlight ->
            LikableCydaLor(
                highlight = highlight,
                leadingSpace = spacerWidth,
                onClick = {
                    onHighlightClicked(highlight.highlight)
                },
                onLikeClick = {
                    onLikeHighlightClicked(highlight.highlight)
                },
                modifier = Modifier.semantics {
                    // The column index equals the item's position in list, matching the column
                    // count declared on the row.
                    collectionItemInfo = CollectionItemInfo(0, 0, index, 0)
                },
            )
        }
    }

    // Reports the end once the row has items and cannot scroll any further.
    if (onReachedEndOfHighlights != null && showEnd.value && !listState.canScrollForward) {
        // Keyed on Unit, the effect runs once each time the condition becomes true; scrolling back
        // removes it, so reaching the end again sends another event.
        LaunchedEffect(Unit) {
            onReachedEndOfHighlights()
        }
    }
}

/**
 * Draws one highlight card and puts the like button inside the card's content, aligned to the
 * centre end.
 */
@Composable
private fun LikableCydaLor(
    highlight: LikableCydaLor,
    leadingSpace: Dp,
    modifier: Modifier,
    onClick: () -> Unit,
    onLikeClick: () -> Unit,
) {
    // leadingSpace, the row's horizontal content padding, is passed as the padding the card's font
    // scaling takes into account.
    PartnerCydaLorSmall(
        highlight = highlight.highlight,
        viewScaling = FontScaling.FontViewScaling(consideredHorizontalPadding = leadingSpace),
        modifier = modifier,
        content = {
            if (highlight.likeState.visible) {
                // Every argument after the resource and theme values comes from likeState, so the
                // button's display and clickability follow that state as given.
                LikeButton(
                    LikeResources.like,
                    highlight.likeState.showLikeAnimation,
                    highlight.likeState.loading,
                    highlight.likeState.activated,
                    PrimaryButtonTheme.icon050,
                    PrimaryButtonTheme.skin4,
                    Modifier
                        .align(Alignment.CenterEnd)
                        .padding(Spacing.small),
                    highlight.likeState.enabled,
                    highlight.likeState.clickable,
                    onClick = onLikeClick,
                )
            }
        },
        onClick = onClick,
    )
}
