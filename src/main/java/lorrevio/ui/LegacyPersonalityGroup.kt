/*
 * Renders one personality trait group as a card: an icon picked from the group identifier, the
 * group name, a trait graph, and optionally a personal description. Every user action goes out
 * through the single handleUiEvent callback as a PersonalityResultUiEvent, tagged with the
 * categoryId from the CategoryScope receiver. The card is clickable and shows an info icon only
 * when the group description is non-empty. The description section reports a view event when it
 * first appears. It can overlay a premium teaser button on its HTML text, or else show a tip box
 * with a pointer triangle drawn above it.
 */
package lorrevio.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.extensions.toDp
import app.compose.extensions.twiceDp
import app.htmltext.HtmlText
import app.notification.strings.ViewIds
import app.resources11.StringIds
import app.ui.modifiers.appClickable
import app.ui.modifiers.thenIf
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.util.halveFloat
import de.bravivan.soldafen.core.view.model.PersonalityTraitGroupItem
import de.bravivan.soldafen.domain.model.PersonalityTraitGroupDescription
import de.bravivan.soldafen.domain.model.PersonalityTraitGroupIdentifier
import de.bravivan.soldafen.user.view.model.PersonalityResultUiEvent
import resources.localizedString
import personality.category.mapping.PersonalityTraitGroupResIdMapper
import analysis.CategoryScope
import premium.theme.PremiumButtonTheme
import ui.buttons.TextButton
import ui.spacers.columnSpacerM
import ui.spacers.columnSpacerXl
import ui.spacers.columnSpacerXl2
import ui.spacers.columnSpacerXl3
import ui.spacers.rowSpacerXs

private val iconSize = 80.dp
/**
 * Also used as the info icon's size below.
 */
private val textTopPadding = 24.dp

/**
 * Left inset of the tip box's pointer triangle, measured from the box's left edge.
 */
private val spacing = ComponentSizeTokens.componentSize16

/**
 * The pointer triangle is arrowWidth wide at its base and rises arrowHeight above the tip box.
 */
private val arrowHeight = 16.dp
private val arrowWidth = 32.dp

@Composable
fun CategoryScope.LegacyPersonalityGroup(
    group: PersonalityTraitGroupItem,
    handleUiEvent: (event: PersonalityResultUiEvent) -> Unit,
) {
    Box(
        modifier =
            Modifier
                .background(DlsColor.supportLight100)
                .thenIf(group.description.isNotEmpty()) {
                    // The card is clickable under the same condition that shows the info icon, so
                    // groups without a description are neither clickable nor marked as such.
                    appClickable(null) {
                        handleUiEvent(PersonalityResultUiEvent.OnGroupInfoClicked(categoryId, group))
                    }
                },
        contentAlignment = Alignment.TopStart,
    ) {
        if (group.description.isNotEmpty()) {
            // Aligned TopEnd inside the Box, so the icon sits over the column's top-right corner
            // rather than taking space in it.
            Icon(
                imageVector = ImageVector.vectorResource(ViewIds.infoIcon),
                contentDescription = null,
                modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(ComponentSizeTokens.componentSize16)
                        .size(textTopPadding),
                tint = DlsColor.supportDark400,
            )
        }
        Column(
            modifier = Modifier.fillMaxWidth().padding(ComponentSizeTokens.componentSize16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val identifier = group.identifier
            // The mapper is created once per composition, and resId is recomputed only when the
            // identifier changes.
            val resIdMapper = remember { PersonalityTraitGroupResIdMapper() }
            val resId = remember(identifier) { identifier.let(resIdMapper::map) }

            Image(
                imageVector = ImageVector.vectorResource(resId),
                contentDescription = null,
                modifier = Modifier.size(iconSize).align(Alignment.CenterHorizontally),
            )

            columnSpacerXl2()

            Text(
                text = group.name,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = DlsFont.f100Highlight(),
            )

            columnSpacerXl()

            // Trait clicks come back from the graph as an item, which is wrapped with this
            // category's id before being forwarded.
            LegacyTraitGraph(
                traitGroup = group,
                color = colorResource(colorResId),
                onTraitClicked = { handleUiEvent(PersonalityResultUiEvent.OnTraitInfoClicked(categoryId, it)) },
            )

            columnSpacerXl3()

            // A null personalDescription, a null headline or an empty headline all skip the
            // section; the !! below depends on this check.
            if (group.personalDescription?.headline?.isNotEmpty() == true) {
                PersonalDescription(
                    identifier = identifier,
                    description = group.personalDescription!!,
                    handleUiEvent = handleUiEvent,
                )
            }
        }
    }
}

@Composable
private fun CategoryScope.PersonalDescription(
    identifier: PersonalityTraitGroupIdentifier?,
    description: PersonalityTraitGroupDescription,
    handleUiEvent: (event: PersonalityResultUiEvent) -> Unit,
) {
    // Keyed on Unit, this runs once each time the section enters composition, not on every
    // recomposition, so OnScoringInfoView is sent once per appearance.
    LaunchedEffect(Unit) {
        handleUiEvent(PersonalityResultUiEvent.OnScoringInfoView(categoryId, identifier))
    }

    Column(
        modifier = Modifier.background(DlsColor.supportLight100),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = description.headline,
            modifier = Modifier.fillMaxWidth(),
            style = DlsFont.f100Highlight(),
        )

        columnSpacerM()

        // The Box stacks the teaser button on top of the HTML text, so the button covers the
        // text's bottom rather than following it.
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            HtmlText(
                4,
                1,
                text = description.text,
                linkOpeningLabel = localizedString(StringIds.linkOpeningLabel),
                linkClosingLabel = localizedString(StringIds.linkClosingLabel),
                defaultTextStyle = DlsFont.f100Default(),
                linkStyle = DlsFont.f100Highlight(color = DlsColor.main100),
                onImageClicked = {},
                onLinkClicked = {
                    handleUiEvent(PersonalityResultUiEvent.OnScoringInfoClick(categoryId, identifier))
                },
                modifier = Modifier.fillMaxWidth(),
            )

            if (description.showPremiumTeaser) {
                // The gradient runs from the bottom edge (infinite y) up to the top: opaque
                // background at the bottom, fading to transparent, so the text appears to fade out
                // behind the button.
                val gradient = Brush.linearGradient(
                    colors = listOf(
                        DlsColor.supportLight100,
                        DlsColor.supportLight080,
                        Color.Transparent,
                    ),
                    start = Offset(0f, Float.POSITIVE_INFINITY),
                    end = Offset.Zero,
                )

                val teaserText = localizedString(StringIds.premiumTeaserButtonText)
                val buttonStyle = PremiumButtonTheme.text100()
                val buttonColor = PremiumButtonTheme.skin()

                // The top padding is derived from the default text line height. Because the
                // background is applied before the padding, the gradient also fills this padded
                // strip above the button.
                val padding = DlsFont.f100Default().lineHeight.toDp().twiceDp()

                TextButton(
                    text = teaserText,
                    textStyle = buttonStyle,
                    skin = buttonColor,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(gradient)
                        .padding(top = padding)
                        .align(Alignment.BottomCenter),
                    onClick = { handleUiEvent(PersonalityResultUiEvent.OnTeaserClicked) },
                )
            }
        }

        // The tip appears only when there is no teaser and the tip text is non-empty.
        if (!description.showPremiumTeaser && description.tip.isNotEmpty()) {
            columnSpacerXl()

            Row(
                modifier =
                Modifier
                    .withPointerBackground(color = DlsColor.alertInfo200)
                    .clip(RoundedCornerShape(4.dp))
                    .background(DlsColor.alertInfo200)
                    .padding(
                        horizontal = ComponentSizeTokens.componentSize12,
                        vertical = ComponentSizeTokens.componentSize16,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(ViewIds.tipIcon),
                    contentDescription = null,
                    tint = DlsColor.alertInfo100,
                )

                rowSpacerXs()

                Text(
                    text = description.tip,
                    modifier = Modifier.fillMaxWidth(),
                    style = DlsFont.f075Default(color = DlsColor.supportDark300),
                )
            }
        }

        columnSpacerXl2()
    }
}

// Draws a small upward-pointing triangle just above the top edge of the content.
private fun Modifier.withPointerBackground(color: Color): Modifier = drawBehind {
    val width = arrowWidth.toPx()
    val height = arrowHeight.toPx()
    val outline = spacing.toPx()
    // middleX is the triangle's apex x, derived from the width via halveFloat plus the inset. With
    // a 16dp inset, the base runs from 16dp to 48dp.
    val middleX = width.halveFloat() + outline
    val path = Path().apply {
        moveTo(outline, 0f)
        // A negative y places the apex above the modifier's bounds, outside the area it lays out.
        lineTo(middleX, -height)
        lineTo(x = width + outline, y = 0f)
    }
    // The path is never closed explicitly; filling it still joins the last point back to the
    // first, giving a solid triangle.
    drawPath(path, color)
}
