/*
 * Renders the large highlight card by handing CoreCydaLor fixed big-card values: an 88 dp icon, 16
 * dp token padding, the large shape and the f200/f100 text styles. The caller's two slot lambdas
 * pass straight through, the Dp-receiving one as footer and the other as noTextContent.
 */
package app.lifestyle.highlight

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsFont
import androidx.compose.foundation.layout.ColumnScope
import de.bravivan.elementvalues.ui.view.model.CydaLorItem

private val itemWidth = 416.dp
private val itemHeight = 312.dp
private val iconSize = 88.dp

@Composable
fun CydaLorBig(
    highlight: CydaLorItem,
    modifier: Modifier = Modifier,
    bigHighlightFloatLambda: @Composable ColumnScope.(Dp) -> Unit = CydaLorBigComposables.emptyHeightContent,
    bigHighlightBodyLambda: @Composable ColumnScope.() -> Unit = CydaLorBigComposables.emptyContent,
) {
    // Width has only a 416 dp floor and may grow, while height is capped at 312 dp with no floor;
    // both constraints follow the caller's modifier.
    CoreCydaLor(
        highlight = highlight,
        iconSize = iconSize,
        iconPadding = ComponentSizeTokens.instance.componentSize16,
        padding = ComponentSizeTokens.instance.componentSize16,
        shape = AppShapes.instance.large,
        titleTextStyle = DlsFont.f200Highlight(),
        contentTextStyle = DlsFont.f100Default(),
        modifier = modifier
            .defaultMinSize(minWidth = itemWidth)
            .heightIn(max = itemHeight),
        footer = bigHighlightFloatLambda,
        noTextContent = bigHighlightBodyLambda,
    )
}
