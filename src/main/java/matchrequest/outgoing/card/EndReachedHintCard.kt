/*
 * Draws a flat, outlined hint card with a medium shape that shows a title over a message, both
 * taken from string resources and separated by a fixed gap. It holds no state and exposes no
 * callbacks; the only input is a modifier for placing the card.
 */
package matchrequest.outgoing.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import resources.stringResource
import app.resources.ids8.StringIds
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import widgets.DlsCard

@Composable
fun EndReachedHintCard(modifier: Modifier = Modifier) {
    // The caller's modifier goes on the card itself, while the inner content starts from a fresh
    // Modifier, so the caller's sizing or padding never reaches the text column. A 0 dp elevation
    // removes the shadow, leaving the 1 dp IconSecondary border as the card's only outline.
    DlsCard(
        modifier = modifier,
        shape = AppShapes.getMediumShape(),
        elevation = 0.dp,
        border = BorderStroke(width = 1.dp, color = DlsColor.IconSecondary),
        content = {
            val contentModifier = Modifier.fillMaxWidth().padding(all = ComponentSizeTokens.componentSize16)
            Column(
                modifier = contentModifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(StringIds.endReachedHintTitle),
                    style = DlsFont.f075Highlight(DlsColor.TextDefault),
                )
                // The componentSize12 gap separates the highlighted title from the default-style
                // message; both use the TextDefault color.
                Spacer(modifier = Modifier.height(height = ComponentSizeTokens.componentSize12))
                Text(
                    text = stringResource(StringIds.endReachedHintMessage),
                    style = DlsFont.f075Default(DlsColor.TextDefault),
                )
            }
        },
    )
}
