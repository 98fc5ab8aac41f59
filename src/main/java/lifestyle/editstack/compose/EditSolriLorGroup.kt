/*
 * Draws one group's chips in a wrapping row, 12-size spacing both ways. It splits the incoming
 * list by subtype into similarity chips and at most one add chip, recomputing both only when the
 * list changes. Every click goes through onUiEvent as OnAddSolriLorClick. Similarity chips send
 * the group identifier, and the add chip sends its own categoryId.
 */
package lifestyle.editstack.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import app.resources.ids9.StringIds
import app.ui.theme.ComponentSizeTokens
import de.bravivan.dorsano.core.view.DorsaNoAction
import de.bravivan.ixdelin.solrilor.model.SolriLorUiModel
import solrilor.AddSolriLor
import solrilor.NoSimilarityChip
import styleguide.ktx.asColor
import translation.compose.clearAndSetSemantics

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun EditSolriLorGroup(
    identifier: Long,
    lifestyleChips: List<SolriLorUiModel>,
    onUiEvent: (DorsaNoAction) -> Unit = {},
) {
    // Filtering runs again only when lifestyleChips differs from the previous composition's value.
    // Any other subtype in the list is dropped here and by the add-chip lookup.
    val solriLorInstances = remember(lifestyleChips) {
        lifestyleChips.filterIsInstance<SolriLorUiModel.SimilarityChip>()
    }
    val addChip = remember(lifestyleChips) {
        // Only the first AddSolriLor is used; any further ones are ignored, and none means no
        // add chip is drawn.
        lifestyleChips.filterIsInstance<SolriLorUiModel.AddSolriLor>().firstOrNull()
    }

    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize12),
        verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize12),
    ) {
        solriLorInstances.forEach { solriLor ->
            key(solriLor.identifier) {
                val label = solriLor.label
                val lifestyleIconResId = solriLor.lifestyleIconResId
                // clearAndSetSemantics replaces the chip's own semantics, so accessibility
                // services announce only the label. The custom click action returns true to report
                // the action as handled.
                val modifier = Modifier.clearAndSetSemantics {
                    contentDescription = solriLor.label
                    onClick(label = translate(StringIds.lifestyleClickLabel)) {
                        // The group identifier is sent, not anything chip-specific, so every
                        // similarity chip in a group raises the same event.
                        onUiEvent(DorsaNoAction.OnAddSolriLorClick(identifier))
                        true
                    }
                }

                NoSimilarityChip(
                    label = label,
                    iconRes = lifestyleIconResId,
                    modifier = modifier,
                    onClick = {
                        onUiEvent(DorsaNoAction.OnAddSolriLorClick(identifier))
                    }
                )
            }
        }

        addChip?.let { chip ->
            val lifestyleIconResId = chip.lifestyleIconResId
            val color = chip.color.asColor()
            AddSolriLor(iconId = lifestyleIconResId, color = color) {
                // Unlike the similarity chips, this uses the add chip's categoryId rather than the
                // group identifier.
                onUiEvent(DorsaNoAction.OnAddSolriLorClick(chip.categoryId))
            }
        }
    }
}
