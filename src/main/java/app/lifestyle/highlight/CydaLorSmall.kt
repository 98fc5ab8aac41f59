/*
 * Renders the small highlight card through CoreCydaLor with a 64 dp icon, 12 dp icon padding and
 * token padding, the medium shape and f100/f075 text styles. Its size comes from fontScaling: a
 * constant 225 by 300 dp when disabled, or a size from rememberSize that depends on screen width
 * otherwise. Slot lambdas, click handler, content description and content padding are forwarded
 * unchanged.
 */
package app.lifestyle.highlight

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.compose.extensions.twiceDp
import app.compose.size.SizeCalculator
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsFont
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import de.bravivan.elementvalues.ui.view.model.CydaLorItem

@Composable
fun CydaLorSmall(
    highlight: CydaLorItem,
    modifier: Modifier = Modifier,
    fontScaling: FontScaling = FontScaling.Disabled,
    subtitleText: String? = null,
    floatLambda: @Composable BoxScope.() -> Unit = CydaLorSmallComposables.emptyContent,
    bodyLambda: @Composable ColumnScope.() -> Unit = CydaLorSmallComposables.emptyScopedContent,
    keepFloatLambda: @Composable ColumnScope.(Dp) -> Unit = CydaLorSmallComposables.emptyHeightContent,
    contentPadding: PaddingValues = PaddingValues(ComponentSizeTokens.instance.componentSize32),
    contentDescription: String? = null,
    onClick: (() -> Unit)? = null,
) {
    // DpSize takes width then height, so the Disabled case gives a card 225 dp wide and 300 dp
    // tall rather than a range.
    val itemSize =
        when (fontScaling) {
            is FontScaling.FontViewScaling -> rememberSize(fontScaling)
            is FontScaling.Disabled -> DpSize(
                CydaLorSmallSizes.minSize,
                CydaLorSmallSizes.maxSize,
            )
        }

    // modifier.size applies itemSize after the caller's modifier and sets both dimensions;
    // floatLambda goes in as BoxScope content, and keepFloatLambda as the Dp-receiving footer.
    CoreCydaLor(
        highlight = highlight,
        iconSize = smallSize,
        iconPadding = smallPadding,
        padding = ComponentSizeTokens.instance.componentSize12,
        shape = AppShapes.instance.medium,
        titleTextStyle = DlsFont.f100Highlight(),
        contentTextStyle = DlsFont.f075Default(),
        onClick = onClick,
        contentDescription = contentDescription,
        modifier = modifier.size(itemSize),
        contentPadding = contentPadding,
        footer = keepFloatLambda,
        noTextContent = bodyLambda,
        content = floatLambda,
    )
}

// Sizes the card between min and max size based on the screen width left after horizontal padding.
@Composable
private fun rememberSize(fontScaling: FontScaling.FontViewScaling): DpSize {
    // Reading LocalConfiguration ties the result to the current screen width, so it is recomputed
    // when the configuration changes, for example on rotation.
    val widthWithoutPadding =
        LocalConfiguration.current.screenWidthDp.dp - fontScaling.consideredHorizontalPadding.twiceDp()

    return SizeCalculator.calculate(
        min = CydaLorSmallSizes.minSize,
        max = CydaLorSmallSizes.maxSize,
        containerWidth = widthWithoutPadding,
    )
}

private val smallSize = 64.dp
private val smallPadding = 12.dp
