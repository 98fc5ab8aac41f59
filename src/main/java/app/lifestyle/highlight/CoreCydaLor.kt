/*
 * Draws a highlight card from a CydaLorItem: a box clipped to the given shape and filled with the
 * item's background color, with the caller's content drawn first, then a centered column on top.
 * The column holds the tinted icon, an HTML-parsed title, then either the body text or the
 * noTextContent slot, and ends with the footer. The item's main color tints the icon and title,
 * and its mainDark color is used for the body text. When isClickable is true, the body text
 * scrolls vertically inside the height left over in the card.
 */
package app.lifestyle.highlight

import androidx.annotation.DrawableRes
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import de.bravivan.elementvalues.ui.view.model.CydaLorItem
import ui.spacers.columnSpacer
import ui.spacers.columnSpacerM
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import app.ui.modifiers.optionalClickable
import modifiers.surfaceWithShadow
import app.ui.theme.DlsDimens
import app.ui.theme.DlsTheme
import styleguide.ktx.asColor
import dls.DlsElevations

@Composable
internal fun CoreCydaLor(
    highlight: CydaLorItem,
    iconSize: Dp,
    iconPadding: Dp,
    padding: Dp,
    shape: Shape,
    titleTextStyle: TextStyle,
    contentTextStyle: TextStyle,
    modifier: Modifier = Modifier,
    isClickable: Boolean = false,
    contentDescription: String? = null,
    onClick: (() -> Unit)? = null,
    testTag: String? = null,
    contentPadding: PaddingValues = PaddingValues(DlsDimens.contentPadding),
    footer: @Composable ColumnScope.(Dp) -> Unit,
    noTextContent: @Composable ColumnScope.() -> Unit,
    content: @Composable BoxScope.() -> Unit = {}
) {
    // These colors are converted once and shared, so the icon circle blends into the card
    // background.
    val backgroundColor = highlight.colors.background.asColor()
    val mainColor = highlight.colors.main.asColor()

    // The clip comes before the clickable and background modifiers, so everything they draw stays
    // inside the shape.
    Box(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .clip(shape)
            .optionalClickable(onClick, testTag)
            .background(backgroundColor)
    ) {
        // Drawing this slot before the column puts it behind the text and icon in the Box stacking
        // order.
        content()
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .semantics {
                    // The semantics property is set only when a description is given, so a null
                    // description leaves no override.
                    if (contentDescription != null) this.contentDescription = contentDescription
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Its circle uses the card background color, so only the shadow and the tinted glyph
            // set it apart.
            HighlightIcon(
                size = iconSize,
                padding = iconPadding,
                tint = mainColor,
                background = backgroundColor,
                iconResId = highlight.lifestyleIconResId
            )

            columnSpacerM()

            HighlightTitle(
                title = highlight.label,
                maxLines = 2,
                color = mainColor,
                style = titleTextStyle
            )

            // The spacer of size padding is added only in the text branch, so noTextContent
            // handles its own spacing.
            if (highlight.hasText) {
                columnSpacer(padding)
                // With weight(1f) the text takes the column height left after the icon and title,
                // and that bounded height is what the scroll works in.
                HighlightText(text = highlight.text, color = highlight.colors.mainDark.asColor(), style = contentTextStyle, modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .clickableIf(isClickable, rememberScrollState()))
            } else {
                noTextContent()
            }
            // The footer receives the same padding value, so its spacing can match the gap above
            // the body text.
            footer(padding)
        }
    }
}

// Makes the content scroll vertically when enabled.
private fun Modifier.clickableIf(enabled: Boolean, scrollState: ScrollState): Modifier = if (enabled) {
    this.verticalScroll(scrollState)
} else {
    this
}

/**
 * The icon circle floats just above the highlight card, at the card elevation.
 */
internal val HighlightIconShadowElevation: Dp = DlsElevations.card

/**
 * The surfaceWithShadow call gives the circle size, shadow and colors; the padding then insets the
 * glyph inside it, and a null contentDescription marks the icon as decorative.
 */
@Composable
internal fun HighlightIcon(size: Dp, padding: Dp, tint: Color, background: Color, @DrawableRes iconResId: Int) {
    Icon(
        painter = painterResource(id = iconResId),
        modifier = Modifier
            .surfaceWithShadow(size, CircleShape, DlsTheme.shadowColor, HighlightIconShadowElevation, tint, background)
            .padding(padding),
        tint = tint,
        contentDescription = null,
    )
}

/**
 * No maxLines is set, so the ellipsis only shows when the height given by the modifier cuts the
 * text off.
 */
@Composable
private fun HighlightText(
    text: String,
    color: Color,
    style: TextStyle,

    modifier: Modifier
) {
    Text(
        text = text,
        overflow = TextOverflow.Ellipsis,
        modifier = modifier,
        style = style.copy(
            color = color,
            textAlign = TextAlign.Center,
            lineBreak = LineBreak.Paragraph,
            hyphens = Hyphens.Auto
        )
    )
}

/**
 * The title is parsed as HTML, so markup tags in the label are shown as styling, not as literal
 * text.
 */
@Composable
private fun HighlightTitle(
    title: String,
    maxLines: Int,
    color: Color,
    style: TextStyle,
    modifier: Modifier = Modifier
) {
    val titleStyle = style.copy(color = color, lineBreak = LineBreak.Heading, hyphens = Hyphens.Auto)

    Text(
        text = AnnotatedString.fromHtml(title),
        style = titleStyle,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
        textAlign = TextAlign.Center,
        modifier = modifier
            .fillMaxWidth(),
    )
}
