/*
 * Lays out one showroom page as a horizontally centered column: a headline, a 72 dp image and a
 * body text, stacked top to bottom with an extra-large-3 spacer and then an extra-large spacer
 * between them. Three private composables each draw one element with fixed styling.
 * ShowRoomPagerPage arranges them and adds horizontal padding to the caller's modifier.
 */
package app.showroom.discount

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.htmltext.HtmlTextWithColor
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import ui.spacers.columnSpacerXl
import ui.spacers.columnSpacerXl3

@Composable
private fun PageHeadline(headline: String) {
    Text(
        text = headline,
        modifier = Modifier.wrapContentHeight().fillMaxWidth(),
        style = DlsFont.f200Highlight(textAlign = TextAlign.Center)
    )
}

@Composable
private fun PageImage(image: Painter) {
    Image(
        painter = image,
        contentDescription = null,
        modifier = Modifier.size(72.dp)
    )
}

@Composable
private fun PageText(text: String) {
    HtmlTextWithColor(
        text = text,
        style = DlsFont.f100Default(color = DlsColor.secondary100),
        linkEnabled = false,
        textAlign = TextAlign.Center
    )
}

@Composable
fun ShowRoomPagerPage(
    headline: String,
    text: String,
    image: Painter,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(
            horizontal = ComponentSizeTokens.componentSize32
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PageHeadline(headline = headline)
        columnSpacerXl3()
        PageImage(image = image)
        columnSpacerXl()
        PageText(text = text)
    }
}
