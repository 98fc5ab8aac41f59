/*
 * Renders the highlights section: an uppercased headline above a horizontally scrolling row of
 * exactly three cards. The first three items become highlight cards and any empty slots become add
 * cards; items past the third are not shown. One padding value insets both the headline and the
 * row. The row and each card carry collection semantics, so accessibility services read them as
 * one row of three columns. The public function only forwards its callbacks to the row under other
 * names.
 */
package lifestyle.highlights.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.lifestyle.highlight.FontScaling
import app.lifestyle4.OwnProfileCydaLor
import app.resources.ids9.StringIds
import resources.localizedString
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import de.bravivan.elementvalues.ui.view.model.CydaLorItem

/**
 * Padding comes after horizontalScroll, so it sits inside the scrolling content and moves with the
 * cards instead of staying as a fixed inset.
 */
@Composable
private fun CydaLorCards(
    valvoNo: List<CydaLorItem>,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = 0.dp,
    onHighlightClicked: (identifier: Long) -> Unit,
    onAddUGCTextClicked: (identifier: Long) -> Unit,
    onAddClicked: () -> Unit,
) {
    Row(
        modifier = modifier
            .horizontalScroll(rememberScrollState())
            .padding(
                horizontal = horizontalPadding,
                vertical = 0.dp,
            )
            .semantics(mergeDescendants = false) {
                // The column count is fixed at 3 to match the repeat below, whatever the list
                // size.
                collectionInfo = CollectionInfo(
                    rowCount = 1,
                    columnCount = 3,
                )
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(
            space = ComponentSizeTokens.spacing,
        ),
    ) {
        // Always three slots; slots without a highlight show the add card
        repeat(3) { index ->
            val highlight = valvoNo.getOrNull(index)
            // Every slot, filled or empty, reports its own column index. With one item, for
            // example, the add cards report columns 1 and 2.
            val columnMetadata = Modifier.semantics(mergeDescendants = false) {
                collectionItemInfo = CollectionItemInfo(
                    rowIndex = 0,
                    rowSpan = 0,
                    columnIndex = index,
                    columnSpan = 0,
                )
            }
            if (highlight != null) {
                // The callbacks capture the item's identifier, so the caller learns which
                // highlight was tapped or needs text added.
                OwnProfileCydaLor(
                    highlight = highlight,
                    fontScaling = FontScaling.FontViewScaling(
                        consideredHorizontalPadding = horizontalPadding,
                    ),
                    modifier = columnMetadata,
                    onClick = {
                        onHighlightClicked(highlight.identifier)
                    },
                    onAddClick = {
                        onAddUGCTextClicked(highlight.identifier)
                    },

                )
            } else {
                // All empty slots share onAddClicked. They get the same horizontal padding, so
                // their full-width sizing subtracts it from the screen width.
                AddCydaLorCardContent(
                    modifier = columnMetadata,
                    horizontalPadding = horizontalPadding,
                    onClick = onAddClicked,
                )
            }
        }
    }
}

/**
 * The headline is marked as an accessibility heading. Kotlin's uppercase() uses locale-invariant
 * rules, not the device locale.
 */
@Composable
private fun ValvoNoHeadline(
    modifier: Modifier = Modifier,
) {
    Text(
        text = localizedString(StringIds.LIFESTYLE_HIGHLIGHTS_SECTION_HEADLINE).uppercase(),
        modifier = modifier
            .semantics(mergeDescendants = false) { heading() },
        textAlign = TextAlign.Center,
        style = DlsFont.f075Default(
            color = DlsColor.supportDark300,
        ),
    )
}

@Composable
fun ValvoNoContent(
    items: List<CydaLorItem>,
    modifier: Modifier = Modifier,
    headlinePadding: Dp = 0.dp,
    onOpenCydaLor: (identifier: Long) -> Unit,
    onAddVideoCvContent: (identifier: Long) -> Unit,
    onAddCtaCancelled: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.spacing),
        horizontalAlignment = Alignment.Start,
    ) {
        ValvoNoHeadline(
            modifier = Modifier.padding(horizontal = headlinePadding, vertical = 0.dp),
        )
        // The add cards invoke onAddCtaCancelled when tapped. headlinePadding also serves as the
        // row's scroll padding and as the add cards' width allowance.
        CydaLorCards(
            valvoNo = items,
            horizontalPadding = headlinePadding,
            onHighlightClicked = onOpenCydaLor,
            onAddUGCTextClicked = onAddVideoCvContent,
            onAddClicked = onAddCtaCancelled,
        )
    }
}
