/*
 * Renders a promotional teaser card: a centered column with highlight text above a button, painted
 * on a rounded brush background. The caller's modifier comes first in the chain, so padding or
 * click handling that the caller adds sits outside the painted card. Only the button invokes
 * onClickCallback. A click on the card body fires only if the caller adds it through the modifier.
 */
package paywall.teaser

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material.Text
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.CornerRadiusTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import ui.buttons.TextButton
import app.ui.buttons.tokens.ButtonTokens
import spacers.columnSpacerM
import androidx.compose.ui.graphics.Brush

@Composable
fun GalviLio(
    background: Brush,
    buttonLabel: String,
    teaserText: String,
    modifier: Modifier = Modifier,
    onClickCallback: () -> Unit
) {
    // The background is applied before the padding, so the brush also fills the inner padding
    // area. The bottom inset is twice the other sides and leaves room below the button.
    Column(
        modifier = modifier
            .background(background, RoundedCornerShape(CornerRadiusTokens.cornerRadius))
            .padding(
                start = ComponentSizeTokens.componentSize16,
                top = ComponentSizeTokens.componentSize16,
                end = ComponentSizeTokens.componentSize16,
                bottom = ComponentSizeTokens.componentSize32
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The text fills the full width, so centered alignment applies to each wrapped line and
        // not just to a shrink-wrapped block.
        Text(
            text = teaserText,
            modifier = Modifier.fillMaxWidth(),
            style = DlsFont.f100Highlight(DlsColor.getSupportLight100(), TextAlign.Center)
        )
        columnSpacerM()
        // Both button colours come from shared tokens and not from the background brush, so a
        // change of brush leaves the button looking the same.
        TextButton(
            text = buttonLabel,
            ButtonTokens.containerColor,
            ButtonTokens.contentColor,
            onClick = onClickCallback
        )
    }
}
