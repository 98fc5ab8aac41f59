/*
 * Draws a full-width rounded error card with a highlighted headline, a body text and a retry text
 * button, with all three texts looked up in StringResources by id. Its only behaviour is
 * forwarding the button click to the caller's callback, so it holds no state of its own.
 */
package matchprofile.detailslist.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.resourceids.TextIds
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import cz.StringResources
import ui.buttons.ButtonTokens
import ui.buttons.TextButton
import spacers.Spacers
import androidx.compose.material.Text

@Composable
fun ErrorItemContent(
    modifier: Modifier = Modifier,
    onErrorTryAgainClicked: () -> Unit
) {
    // Clip comes before background, so the fill follows the rounded shape. Padding comes last, so
    // it sits inside the filled area, with a larger bottom inset than on the other sides.
    Column(
        modifier = modifier
            .clip(AppShapes.rounded)
            .background(color = DlsColor.support.dark.c600)
            .fillMaxWidth()
            .padding(
                start = ComponentSizeTokens.m,
                top = ComponentSizeTokens.m,
                end = ComponentSizeTokens.m,
                bottom = ComponentSizeTokens.l
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = StringResources.get(TextIds.errorHeadline),
            style = DlsFont.f100Highlight()
        )
        Spacers.columnSpacerM()
        Text(
            text = StringResources.get(TextIds.errorText),
            style = DlsFont.f100Default()
        )
        Spacers.columnSpacerXs()
        // Colors and text style are passed by position as the second and third arguments, so this
        // call depends on TextButton's parameter order.
        TextButton(
            text = StringResources.get(TextIds.errorButtonText),
            ButtonTokens.textButtonColors,
            ButtonTokens.textButtonTextStyle,
            onClick = onErrorTryAgainClicked
        )
    }
}
