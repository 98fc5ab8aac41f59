/*
 * Draws a compatibility-check card: a cropped background image sits behind a centered column with
 * a title, an uppercase badge, a description and a text button. The card merges all of its
 * descendants' semantics and exposes a single labelled click action. The button clears its own
 * semantics so accessibility services report only one action. Both the semantic click and the
 * button's onClick send CompatibilityCheckClicked, so touch and accessibility take the same path
 * through handleUiEvent.
 */
package matchprofile.detailslist.compose

import androidx.compose.ui.semantics.onClick
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.resourceids.DrawableIds
import app.resourceids.TextIds
import app.ui.modifiers.cardBackground
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import translation.compose.TranslationSemanticsScope
import translation.compose.clearAndSetSemantics
import translation.compose.semantics
import resources.translatedStringResource
import ui.buttons.TextButton
import ui.dls.buttons.DlsButtonDefaults

@Composable
fun CompatibilityCheckItem(
    handleUiEvent: (MatchProfileUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {

    val shape = AppShapes.card

    // cardBackground and clip use the same shape, so the image drawn inside the Box is cut to the
    // card's corners. Semantics come last so they cover the whole card.
    val finalModifier = modifier
        .fillMaxWidth()
        .cardBackground(shape)
        .clip(shape)
        .semantics(mergeDescendants = true) {
            setCompatibilityCheckSemantics(handleUiEvent)
        }

    Box(
        modifier = finalModifier
    ) {
        // matchParentSize makes the image take the size the Column gives the Box, so the image
        // never sets the card's height. A null description keeps it out of the merged
        // accessibility text.
        Image(
            painter = painterResource(id = DrawableIds.compatibilityCheckBackground),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ComponentSizeTokens.contentPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = translatedStringResource(id = TextIds.compatibilityCheckTitle),
                modifier = Modifier
                    .padding(bottom = ComponentSizeTokens.elementSpacing),
                textAlign = TextAlign.Center,
                style = DlsFont.titleStyle(DlsColor.primaryText)
            )

            // The text is uppercased after translation. wrapContentSize keeps the border tight
            // around the text. Because the border comes before the padding, the padding sits
            // inside the border.
            Text(
                text = translatedStringResource(id = TextIds.compatibilityCheckBadge).uppercase(),
                modifier = Modifier
                    .wrapContentSize()
                    .border(borderWidth, DlsColor.badgeBorder, AppShapes.badge)
                    .padding(horizontal = ComponentSizeTokens.elementSpacing, vertical = verticalSpacing),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DlsFont.badgeStyle(DlsColor.badgeText)
            )

            Text(
                text = translatedStringResource(id = TextIds.compatibilityCheckDescription),
                modifier = Modifier
                    .padding(
                        top = ComponentSizeTokens.textSpacing,
                        bottom = ComponentSizeTokens.contentPadding
                    ),
                textAlign = TextAlign.Center,
                style = DlsFont.bodyStyle(DlsColor.primaryText)
            )

            // The parent already carries the click semantics of the whole item.
            val buttonModifier = Modifier.clearAndSetSemantics { }

            // The tap handler sends the same event as the card-level semantic click, so both
            // routes act the same.
            TextButton(
                text = translatedStringResource(id = TextIds.compatibilityCheckAction),
                textStyle = DlsButtonDefaults.textButtonStyle,
                skin = DlsButtonDefaults.textButtonSkin,
                modifier = buttonModifier,
                onClick = { handleUiEvent(MatchProfileUiEvent.CompatibilityCheckClicked) }
            )
        }
    }
}

private fun TranslationSemanticsScope.setCompatibilityCheckSemantics(
    handleUiEvent: (MatchProfileUiEvent) -> Unit
) {
    // Returning true reports the accessibility action as handled.
    onClick(translate(TextIds.compatibilityCheckAction)) {
        handleUiEvent(MatchProfileUiEvent.CompatibilityCheckClicked)
        true
    }
}

/**
 * The badge outline width and the badge's vertical inner padding, used only by the badge text
 * above.
 */
private val borderWidth = 1.dp
private val verticalSpacing = 2.dp
