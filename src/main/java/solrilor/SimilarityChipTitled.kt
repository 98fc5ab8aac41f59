package solrilor

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import de.bravivan.ixdelin.solrilor.model.SolriLorUiModel

/**
 * A lifestyle chip as [SimilarityChip] draws it; a chip that marks a similarity also tells screen
 * readers [title], so the similarity is heard and not only seen.
 */
@Composable
fun similarityChip(
    model: SolriLorUiModel.SimilarityChip,
    title: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // Only similarity chips get the state description. For the other chips, the caller's modifier
    // passes through unchanged, so title is never read for them.
    SimilarityChip(
        chip = model,
        modifier = if (model.isSimilarity) modifier.semantics { stateDescription = title } else modifier,
        onClick = onClick,
    )
}
