/*
 * Fills the offer card with a play icon, centered teaser text and a text button. The card and the
 * button both call uiEventHandler, so a tap on either has the same effect. The caller's modifier
 * goes only to the card, and all three children are centered vertically by the card's arrangement.
 */
package aldarex.visitor.compose

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.res.ids.DrawableIds
import app.res.ids.StringIds
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import ui.buttons.TextButton
import uicomponents.plainbutton.theme.PlainButtonTheme

@Composable
fun UpgradeTeaserItem(modifier: Modifier = Modifier, uiEventHandler: () -> Unit) {
    OfferItemContainer(modifier = modifier, onClick = uiEventHandler) {
        // Takes the file-private 40.dp constant, so the icon's size stays fixed whatever the
        // card's size.
        val iconSize = IconSize

        // With contentDescription set to null, accessibility services treat the icon as decorative
        // and skip it.
        Icon(
            imageVector = ImageVector.vectorResource(id = DrawableIds.playIcon),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = DlsColor.supportLight100
        )
        // Unlike the premium teaser, this text gets no extra padding, so it wraps only within the
        // card's own inset.
        Text(
            text = stringResource(id = StringIds.upgradeTeaserText),
            modifier = Modifier,
            textAlign = TextAlign.Center,
            style = DlsFont.f075Default(DlsColor.supportLight100)
        )
        // This button passes the same handler as the card, so the button and the card background
        // trigger the same action.
        TextButton(
            text = stringResource(id = StringIds.upgradeTeaserButton),
            textStyle = PlainButtonTheme.text075Highlight,
            color = PlainButtonTheme.skin2,
            modifier = Modifier.wrapContentWidth(),
            leadingIcon = DrawableIds.songIcon,
            onClick = uiEventHandler
        )
    }
}

private val IconSize = 40.dp
