/*
 * Chooses between the coloured chip and the neutral chip for a single SimilarityChip model and
 * passes every other argument through unchanged.
 */
package solrilor

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.bravivan.ixdelin.solrilor.model.SolriLorUiModel
import de.bravivan.ixdelin.solrilor.model.LifestyleLoadingConfig
import styleguide.ktx.asColor

/**
 * The model supplies the label and the icon on both paths, but its colours are used only when it
 * is marked as a similarity.
 */
@Composable
public fun SimilarityChip(
    chip: SolriLorUiModel.SimilarityChip,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    config: LifestyleLoadingConfig = LifestyleLoadingConfig.WithoutLoadingState,
    testTag: String? = null,
    content: (@Composable ColumnScope.() -> Unit)? = null,
    onClick: () -> Unit = {}
) {
    // Only isSimilarity picks the branch. The model's colours are converted with asColor just on
    // this path.
    if (chip.isSimilarity) {
        // Both model colours are converted to Compose colours here, with color for the content and
        // backgroundColor for the fill.
        ColoredSolriLor(
            text = chip.label,
            iconRes = chip.lifestyleIconResId,
            contentColor = chip.color.asColor(),
            backgroundColor = chip.backgroundColor.asColor(),
            modifier = modifier,
            enabled = enabled,
            isLoading = isLoading,
            config = config,
            testTag = testTag,
            content = content,
            onClick = onClick
        )
    } else {
        // Neither model colour is passed here, so the border uses NoSimilarityChip's default
        // SupportDark040 and the fill and content use its fixed neutrals.
        NoSimilarityChip(
            label = chip.label,
            iconRes = chip.lifestyleIconResId,
            modifier = modifier,
            enabled = enabled,
            isLoading = isLoading,
            config = config,
            testTag = testTag,
            content = content,
            onClick = onClick
        )
    }
}
