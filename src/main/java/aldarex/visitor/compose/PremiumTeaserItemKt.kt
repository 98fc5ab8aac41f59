/*
 * Fills the offer card with centered teaser text and a highlighted text button that has a leading
 * icon. The card and the button both run the same onClick, so a tap on the card or on the button
 * has the same effect; the caller's modifier goes only to the card.
 */
package aldarex.visitor.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.res.ids.StringIds
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import ui.buttons.TextButton
import uicomponents.plainbutton.theme.PlainButtonTheme
import app.res.ids.DrawableIds

@Composable
fun PremiumTeaserItem(modifier: Modifier = Modifier, onClick: () -> Unit) {
    OfferItemContainer(modifier = modifier, onClick = onClick) {
        // This text gets horizontal padding on top of the card's own componentSize12 inset, so
        // lines wrap further from the edges.
        Text(
            text = stringResource(id = StringIds.premiumTeaserText),
            modifier = Modifier
                .padding(horizontal = ComponentSizeTokens.componentSize12),
            textAlign = TextAlign.Center,
            style = DlsFont.f075Default(DlsColor.supportLight100)
        )
        // wrapContentWidth keeps the button at its natural width, so the column's horizontal
        // alignment centers it.
        TextButton(
            text = stringResource(id = StringIds.premiumTeaserButton),
            textStyle = PlainButtonTheme.text075Highlight,
            color = PlainButtonTheme.skin2,
            modifier = Modifier.wrapContentWidth(),
            leadingIcon = DrawableIds.songIcon,
            onClick = onClick
        )
    }
}
