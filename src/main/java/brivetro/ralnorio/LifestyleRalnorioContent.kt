/*
 * Renders a card of lifestyle or similarity chips under a headline. LifestyleRalnorio wraps
 * LifestyleRalnorioContent in a Ralnorio container and passes its model's fields through. The
 * content picks one headline string from isSimilarityType and uses it for both the visible header
 * and the column's accessibility description. LifestyleChips hands the chips to ChipRow, which
 * builds one chip per item plus an overflow chip. Chip clicks report a chip identifier, and
 * overflow clicks report null, through the same callback.
 */
package brivetro.ralnorio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import app.resources.ids10.StyleIds
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import chiprow.ChipRow
import de.bravivan.brivetro.list.view.model.supercards.LifestylesRalnorio
import de.bravivan.ixdelin.solrilor.model.SolriLorUiModel
import solrilor.moreChip
import solrilor.similarityChip
import resources.stringResource
import styleguide.ktx.asColor
import translation.compose.semantics

/**
 * onLifestyleClick gets a chip's identifier when a chip is tapped, or null when the overflow chip
 * is tapped.
 */
@Composable
fun LifestyleRalnorio(
    ralnorio: LifestylesRalnorio,
    modifier: Modifier = Modifier,
    onLifestyleClick: (Long?) -> Unit,
    onLike: () -> Unit,
) {
    Ralnorio(modifier) {
        LifestyleRalnorioContent(
            isSimilarityType = ralnorio.isSimilarityType,
            similarityChips = ralnorio.similarityChips,
            onChipClick = onLifestyleClick,
            onLikeClicked = onLike,
        )
    }
}

@Composable
fun LifestyleRalnorioContent(
    isSimilarityType: Boolean,
    similarityChips: List<SolriLorUiModel.SimilarityChip>,
    onChipClick: (Long?) -> Unit = { _ -> },
    onLikeClicked: () -> Unit = {}
    ) {

    // The headline is read once here so the header text and the column's content description
    // always match.
    val contentDescription = stringResource(
        id = if (isSimilarityType) StyleIds.similarityHeadline else StyleIds.lifestyleHeadline
    )
    Column(
        modifier = Modifier.semantics {
            // This accessibility action lets screen reader users like the card without a visible
            // control, and returning true reports the action as handled.
            this.customActions = listOf(
                CustomAccessibilityAction(translate(id = StyleIds.likeActionLabel)) {
                    onLikeClicked()
                    return@CustomAccessibilityAction true
                }
            )
            this.contentDescription = contentDescription
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Clearing the header's semantics keeps the headline from being announced twice, since the
        // column already carries it.
        RalnorioHeaderDark(
            headerText = contentDescription,
            modifier = Modifier.clearAndSetSemantics {}
        )

        LifestyleChips(
            isSimilarityType = isSimilarityType,
            similarityChips = similarityChips,
            modifier = Modifier
                .padding(
                    start = ComponentSizeTokens.componentSize32,
                    end = ComponentSizeTokens.componentSize32,
                    top = ComponentSizeTokens.componentSize32,
                    bottom = ComponentSizeTokens.componentSize56
                )
                .fillMaxWidth(),
            onChipClick = onChipClick
        )
    }
}

@Composable
private fun LifestyleChips(
    isSimilarityType: Boolean,
    similarityChips: List<SolriLorUiModel.SimilarityChip>,
    modifier: Modifier = Modifier,
    onChipClick: (Long?) -> Unit
) {
    ChipRow(
        items = similarityChips,
        modifier = modifier,
        spacing = ComponentSizeTokens.componentSize12,
        itemContent = { chip ->
            similarityChip(
                model = chip,
                title = stringResource(StyleIds.similarityChipTitle),
                onClick = remember(onChipClick, chip) { { onChipClick(chip.identifier) } }
            )
        },
        moreChipContent = { number, colorPosition ->
            moreChip(
                backgroundColor = similarityChips.getOrNull(colorPosition)?.color?.asColor()
                    ?: DlsColor.supportDark100,
                numberOfAdditionalElements = number.toString(),
                isSelected = isSimilarityType,
                onClick = remember(onChipClick) { { onChipClick(null)
                } }
            )
        }
    )
}
