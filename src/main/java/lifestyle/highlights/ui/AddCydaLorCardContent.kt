/*
 * Draws a rounded card with a centred add button. With fullWidth the card is sized from the screen
 * width; otherwise it is sized from fixed small bounds. The card and the inner button call the
 * same onClick. The card replaces its accessibility output with a single description string.
 */
package lifestyle.highlights.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.compose.extensions.twiceDp
import app.compose.size.SizeCalculator
import app.lifestyle.highlight.CydaLorSmallSizes
import app.resources.ids9.StringIds
import resources.localizedString
import buttontheme.PrimaryButtonTheme
import app.ui.icons.DrawableIds
import app.ui.modifiers.clickableWithAnonymousClickBlock
import app.ui.modifiers.shadow
import app.ui.theme.AppShapes
import app.ui.theme.DlsColor
import ui.buttons.IconButton

@Composable
fun AddCydaLorCardContent(
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = 0.dp,
    fullWidth: Boolean = true,
    onClick: () -> Unit,
) {
    // In full-width mode, SizeCalculator gets the min and max sizes plus the width left after the
    // padding. Screen width is read from the current configuration, so the size is recomputed when
    // the configuration changes.
    val cardSize = if (fullWidth) {
        val configuration = LocalConfiguration.current
        val screenWidth = configuration.screenWidthDp.dp
        val cardContentPadding = horizontalPadding.twiceDp()
        // Fit the card into the screen width left after the horizontal padding on both sides
        SizeCalculator.calculate(
            CydaLorSmallSizes.minSize,
            CydaLorSmallSizes.maxSize,
            screenWidth - cardContentPadding,
        )
    } else {
        // DpSize takes width then height, so minSize becomes the width and maxSize the height
        // here.
        DpSize(CydaLorSmallSizes.minSize, CydaLorSmallSizes.maxSize)
    }

    val contentDescription = localizedString(StringIds.ADD_LIFESTYLE_HIGHLIGHT_TITLE)
    val contentDescriptionDescription = localizedString(StringIds.ADD_LIFESTYLE_HIGHLIGHT_DESCRIPTION)
    val shape = AppShapes.cardShape
    val backgroundColor = DlsColor.supportLight100

    // The order of the modifier chain matters. Size is fixed first. Clipping comes before the
    // background so the fill follows the card shape. clearAndSetSemantics comes last, so the inner
    // button's own semantics are dropped and the description string is what accessibility services
    // read.
    Box(
        modifier = modifier
            .size(cardSize)
            .clip(shape)
            .background(backgroundColor, shape)
            .shadow()
            .clickableWithAnonymousClickBlock(
                contentDescription = contentDescription,
                onClick = onClick,
            )
            .clearAndSetSemantics { this.contentDescription = contentDescriptionDescription },
        contentAlignment = Alignment.Center,
    ) {
        // This repeats the card's onClick, so a tap on the button or on the card around it runs
        // the same action.
        IconButton(
            icon = DrawableIds.ADD,
            backgroundColor = PrimaryButtonTheme.backgroundColor,
            iconColor = PrimaryButtonTheme.iconColor,
            action = onClick,
        )
    }
}
