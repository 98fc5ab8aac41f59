/*
 * Shared building blocks for an info box: a close icon, a leading icon and body text, all tinted
 * with the same dark support color from DlsColor, plus size and padding constants. Both icons set
 * contentDescription to null, so accessibility services get no label for them.
 */
package infobox

import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.notification.strings.ViewIds
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.ComponentSize
import modifiers.clickableComposed

val textSize = ComponentSize.Small
val paddingSmall: Dp = 10.dp
val paddingMedium: Dp = 14.dp
private val paddingLarge: Dp = 16.dp
private val iconSize: Dp = 22.dp

@Composable
fun InfoCloseButton(modifier: Modifier = Modifier, onClose: () -> Unit) {
    Icon(
        painterResource(ViewIds.closeIcon),
        contentDescription = null,
        modifier = modifier
            .size(paddingLarge)
            .padding(1.dp)
            .clickableComposed(onClick = { onClose() }),
        tint = DlsColor.getSupportDark200()
    )
}

@Composable
fun InfoIcon(modifier: Modifier = Modifier, iconRes: Int) {
    Icon(
        painterResource(iconRes),
        contentDescription = null,
        modifier = modifier.size(iconSize),
        tint = DlsColor.getSupportDark200()
    )
}

@Composable
fun InfoText(text: String, modifier: Modifier = Modifier) {
    Text(
        text, modifier = modifier,
        textAlign = TextAlign.Start,
        style = DlsFont.f075Default(DlsColor.getSupportDark200())
    )
}
