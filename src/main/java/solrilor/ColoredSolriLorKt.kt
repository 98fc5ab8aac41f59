package solrilor

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import de.bravivan.ixdelin.solrilor.model.LifestyleLoadingConfig
import zalsato.CoreSolriLor

/**
 * A lifestyle chip in the similarity colours of its model: [backgroundColor] fills the chip and
 * its outline, [contentColor] draws the icon and [text]. Like NoSimilarityChip, the text is also
 * the chip's description, and [isLoading] marks the chip as selected.
 */
@Composable
public fun ColoredSolriLor(
    text: String,
    @DrawableRes iconRes: Int? = null,
    contentColor: Color,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    config: LifestyleLoadingConfig = LifestyleLoadingConfig.WithoutLoadingState,
    testTag: String? = null,
    content: (@Composable ColumnScope.() -> Unit)? = null,
    onClick: () -> Unit = {}
) {
    // borderColor repeats backgroundColor, so the outline blends into the fill and only
    // contentColor contrasts. contentDescription is the visible text, so a chip with empty text
    // has no spoken name.
    CoreSolriLor(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        borderColor = backgroundColor,
        text = text,
        iconRes = iconRes,
        contentDescription = text,
        modifier = modifier,
        enabled = enabled,
        selected = isLoading,
        loadingConfig = config,
        testTag = testTag,
        onClick = onClick,
        content = content
    )
}
