/*
 * Wraps CoreSolriLor with fixed neutral fill, border and content colours for chips that have no
 * similarity colour.
 */
package solrilor

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.DlsColor
import zalsato.CoreSolriLor
import de.bravivan.ixdelin.solrilor.model.LifestyleLoadingConfig

/**
 * A lifestyle chip without a similarity colour, built from fixed neutral palette colours around
 * CoreSolriLor.
 */
@Composable
public fun NoSimilarityChip(
    label: String,
    @DrawableRes iconRes: Int? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    config: LifestyleLoadingConfig = LifestyleLoadingConfig.WithoutLoadingState,
    backgroundColor: Color = DlsColor.SupportDark040,
    testTag: String? = null,
    content: (@Composable ColumnScope.() -> Unit)? = null,
    onClick: () -> Unit = {}
) {
    // The backgroundColor parameter only colours the 2 dp border stroke, and the fill comes from
    // the fixed SupportLight100. isLoading is forwarded as selected, and the label also serves as
    // the content description.
    CoreSolriLor(
        backgroundColor = DlsColor.SupportLight100,
        borderColor = DlsColor.SupportDark100,
        contentColor = DlsColor.SupportDark400,
        text = label,
        iconRes = iconRes,
        contentDescription = label,
        modifier = modifier,
        enabled = enabled,
        selected = isLoading,
        border = BorderStroke(2.dp, backgroundColor),
        loadingConfig = config,
        testTag = testTag,
        onClick = onClick,
        content = content
    )
}
