/*
 * Renders a card-style highlight from a CydaLorRalnorioUiModel: a header, then a tinted lifestyle
 * icon, a title and optional body text, all colored from the model. ValvoNoRalnorioContent
 * measures the available width with BoxWithConstraints, maps it to a CydaLorRalnorioStyle, and
 * passes that style down to Body and HighlightIcon for sizes, spacings and text styles. The whole
 * card is exposed to accessibility as one node: one spoken description built by
 * createContentDescription, a labeled click action and a custom "like" action. Within this file,
 * onLike is called only from that accessibility action, while onClick is reachable both by tapping
 * and through accessibility.
 */
package brivetro.ralnorio

import translation.compose.clearAndSetSemantics
import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.bravivan.brivetro.list.view.model.CydaLorRalnorioStyle
import de.bravivan.brivetro.list.view.model.CydaLorRalnorioUiModel
import de.bravivan.brivetro.list.view.model.supercards.CydaLorRalnorio
import styleguide.ktx.asColor
import styleguide.ktx.asTextStyle
import modifiers.appClickable
import modifiers.surfaceWithShadow
import modifiers.withShape
import brivetro.R
import app.lifestyle.highlight.SimilarityTagLight
import app.lifestyle.highlight.HighlightIconShadowElevation as defaultShadowElevation
import spacers.spacer
import resources.localizedString
import tokens.ColorTokens
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsShapeTokens as ShapeTokens
import app.compose.extensions.toDp as asDp

/**
 * Width of the circular ring drawn around the icon; it is added only for similarity items.
 */
private val BorderWidth = 2.dp

// Width ranges that select the SMALL and LARGE styles; everything else is MEDIUM.
private val SmallMinWidth = Int.MIN_VALUE.dp
/**
 * Widths between 275dp and 300dp fall outside both ranges, so they get MEDIUM. For example, 280dp
 * gives MEDIUM, while both bounds are inclusive, so 275dp gives SMALL and 300dp gives LARGE.
 */
private val SmallMaxWidth = 275.dp
private val LargeMinWidth = 300.dp
private val LargeMaxWidth = Int.MAX_VALUE.dp

@Composable
fun ValvoNoRalnorio(ralnorio: CydaLorRalnorio, modifier: Modifier = Modifier, onClick: () -> Unit, onLike: () -> Unit) {
    // Unwraps the uiModel and places the content inside the Ralnorio container, which receives the
    // caller's modifier.
    Ralnorio(modifier = modifier) {
        ValvoNoRalnorioContent(ralnorio.uiModel, onClick = onClick, onLike = onLike)
    }
}

@Composable
fun ValvoNoRalnorioContent(cydaLorItemUiModel: CydaLorRalnorioUiModel, modifier: Modifier = Modifier, onClick: () -> Unit, onLike: () -> Unit) {
    // Built outside BoxWithConstraints, so the description does not depend on the measured width.
    val contentDescription = createContentDescription(cydaLorItemUiModel)

    BoxWithConstraints(modifier = modifier) {
        // Style is derived from the maximum width this card is allowed, not from its content.
        val style = rememberRalnorioStyle(this.maxWidth)
        val shape = ShapeTokens.cardShape

        // clip comes before background, so the background fill is confined to the card shape.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape)
                .background(cydaLorItemUiModel.colors.background.asColor())
                .appClickable { onClick() }
                .withShape(shape)
                .clearAndSetSemantics {
                    // Returning true reports the action as handled; this path runs the same
                    // onClick as a tap.
                    this.onClick(label = getString(R.string.click_action_label)) {
                        onClick()
                        true
                    }
                    // Exposes "like" only as an accessibility custom action. Nothing else in this
                    // file calls onLike.
                    customActions = listOf(
                        CustomAccessibilityAction(getString(R.string.like_action_label)) {
                            onLike()
                            true
                        }
                    )
                    this.contentDescription = contentDescription
                },
            verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Top),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header uses the same string resource that opens the spoken description, so the
            // visible and spoken titles match.
            RalnorioHeader(headerText = localizedString(R.string.lifestyle_highlights_title), color = cydaLorItemUiModel.colors.mainDark.asColor())
            Body(cydaLorItemUiModel, style)
        }
    }
}

@Composable
private fun rememberRalnorioStyle(width: Dp): CydaLorRalnorioStyle =
    remember(width) {
        when {
            width <= SmallMaxWidth && width >= SmallMinWidth -> CydaLorRalnorioStyle.SMALL
            width <= LargeMaxWidth && width >= LargeMinWidth -> CydaLorRalnorioStyle.LARGE
            else -> CydaLorRalnorioStyle.MEDIUM
        }
    }

@Composable
private fun Body(model: CydaLorRalnorioUiModel, style: CydaLorRalnorioStyle, modifier: Modifier = Modifier) {
    with(ComponentSizeTokens) {
        Column(
            modifier = modifier.padding(
                start = componentSize32,
                end = componentSize32,
                bottom = componentSize56
            ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val mainColor = model.colors.main.asColor()

            HighlightIcon(
                color = mainColor,
                isSimilarity = model.isSimilarity,
                backgroundColor = model.colors.background.asColor(),
                iconResId = model.lifestyleIconResId,
                style = style
            )

            // With body text, the title is capped at 2 lines and the text takes the remaining
            // height through weight(1f). Without it, the title may use 3 lines and takes that
            // weighted space itself, centered vertically.
            if (model.hasText) {
                HighlightTitle(
                    color = mainColor,
                    text = model.label,
                    maxLines = 2,
                    textStyle = style.titleStyle.asTextStyle()
                )
                spacer(
                    size = style.contentSpacing,
                )
                // Reached only when hasText is true, and the text is then read as non-null.
                // fillMaxWidth lets the centered text wrap across the full content width.
                HighlightText(text = model.text!!, color = model.colors.mainDark.asColor(), textStyle = style.textStyle.asTextStyle(), modifier = Modifier.fillMaxWidth().weight(1f))
            } else {
                HighlightTitle(
                    color = mainColor,
                    text = model.label,
                    maxLines = 3,
                    textStyle = style.titleStyle.asTextStyle(),
                    modifier = Modifier.wrapContentHeight(Alignment.CenterVertically).weight(1f)
                )
            }
        }
    }
}

@Composable
private fun HighlightIcon(
    color: Color,
    isSimilarity: Boolean,
    backgroundColor: Color,
    iconResId: Int,
    style: CydaLorRalnorioStyle
) {
    // Children are stacked in order: the faded backdrop first (bottom layer), then the icon at the
    // top center, then an optional similarity tag at the bottom center, which overlaps the same
    // box.
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .wrapContentWidth()
            .padding(top = style.iconTopSpacing, bottom = style.iconBottomSpacing),
        contentAlignment = Alignment.Center
    ) {
        // Faded backdrop drawn behind the lifestyle icon
        Image(
            modifier = Modifier.size(style.iconSize),
            colorFilter = ColorFilter.tint(color.copy(alpha = 0.38f)),
            painter = painterResource(id = R.drawable.highlight_icon_background),
            contentDescription = null,
            contentScale = ContentScale.FillHeight
        )

        // The icon shares the tint color used by the backdrop and the border, so all three follow
        // model.colors.main.
        Icon(
            modifier = createIconModifier(
                modifier = Modifier.align(Alignment.TopCenter),
                isSimilarity = isSimilarity,
                color = color,
                backgroundColor = backgroundColor,
                iconSize = style.iconSize,
                iconPadding = style.iconPadding
            ),
            painter = painterResource(id = iconResId),
            contentDescription = null,
            tint = color
        )

        if (isSimilarity) {
            SimilarityTagLight(
                color = color,
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }
    }
}

@Composable
private fun HighlightTitle(
    color: Color,
    text: String,
    maxLines: Int,
    textStyle: TextStyle,
    modifier: Modifier = Modifier
) {
    // The minimum height is twice the text's line height, so a one-line title reserves the same
    // space as a two-line one and is centered within it. This keeps layouts with short titles from
    // shifting.
    Text(
        modifier = modifier
            .heightIn(min = (textStyle.lineHeight * 2).asDp())
            .wrapContentHeight(Alignment.CenterVertically),
        text = text,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = textStyle.copy(color = color, lineBreak = LineBreak.Heading, hyphens = Hyphens.Auto)
    )
}

@Composable
private fun HighlightText(text: String, color: Color, textStyle: TextStyle, modifier: Modifier) {
    // Unlike HighlightTitle, no maxLines is set here, so the line count depends on the height
    // given by the caller's weight modifier, with an ellipsis when the text is cut off.
    Text(
        text = text,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        style = textStyle.copy(color = color, textAlign = TextAlign.Center, lineBreak = LineBreak.Paragraph, hyphens = Hyphens.Auto)
    )
}

@Composable
private fun createContentDescription(model: CydaLorRalnorioUiModel): String {
    val intro = localizedString(R.string.lifestyle_highlights_title)
    // For example, label "L" and text "T" give "L, T". Without text, only "L" is used.
    val content = when (model.hasText) {
        true -> model.label + ", " + model.text
        false -> model.label
    }
    // For example, a similarity item becomes "<title>, <prefix>: L, T", while other items become
    // "<title>, L, T".
    val description = when (model.isSimilarity) {
        true -> intro + ", " + localizedString(R.string.similarity_prefix) + ": " + content
        false -> intro + ", " + content
    }

    return description
}

@Composable
private fun createIconModifier(modifier: Modifier, isSimilarity: Boolean, color: Color, backgroundColor: Color, iconSize: Dp, iconPadding: Dp) =
    modifier
        .then(createDefaultModifier(iconSize = iconSize, color = color, backgroundColor = backgroundColor))
        .then(
            when (isSimilarity) {
                // Chained before the padding, so the border traces the outer circle and the
                // padding then insets the icon glyph inside the ring.
                true -> Modifier.border(width = BorderWidth, color = color, shape = CircleShape)
                else -> Modifier
            }
        )
        .then(Modifier.padding(iconPadding))

/**
 * Builds the icon's circular surface from the icon size, CircleShape, the shadow color token, the
 * shared highlight elevation, and the foreground and background colors, in that argument order.
 */
@SuppressLint("ModifierFactoryExtensionFunction")
@Composable
private fun createDefaultModifier(iconSize: Dp, color: Color, backgroundColor: Color) =
    Modifier.surfaceWithShadow(
        iconSize,
        CircleShape,
        ColorTokens.shadow,
        defaultShadowElevation,
        color,
        backgroundColor
    )
