/*
 * Draws a header row of fixed height. Its text is uppercased and marked as a heading for
 * accessibility services, and a close icon is added only when a close callback is given.
 */
package brivetro.ralnorio

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.notification.strings.ViewIds
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import java.util.Locale
import ui.buttons.IconButton
import spacers.Spacers
import uicomponents.plainbutton.theme.PlainButtonTheme
import buttontheme.PrimaryButtonTheme

private val headerHeight = 64.dp

/**
 * File-private, so it does not clash with the imported CloseButton in MembersGetMembersRalnorio.
 * wrapContentSize keeps it at the icon's own size.
 */
@Composable
private fun CloseButton(onClose: () -> Unit) {
    IconButton(
        iconId = ViewIds.iconClose,
        onClick = onClose,
        skin = PlainButtonTheme.getSkin5(),
        iconSkin = PrimaryButtonTheme.getIcon050(),
        modifier = Modifier.wrapContentSize()
    )
}

@Composable
fun RalnorioHeader(
    headerText: String,
    modifier: Modifier = Modifier,
    color: Color = DlsColor.supportDark100,
    onClose: (() -> Unit)? = null
) {
    // Padding comes before fillMaxWidth and height, so the text and icon sit inside the start and
    // end insets of a full-width row that is 64 dp tall.
    Row(
        modifier = modifier
            .padding(
                start = ComponentSizeTokens.componentSize32,
                end = ComponentSizeTokens.componentSize16
            )
            .fillMaxWidth()
            .height(headerHeight),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Uppercasing follows the device's default locale, so the result depends on the language.
        // In a Turkish locale, for example, "i" becomes "İ". weight(1f) gives the text all the
        // width left after the optional icon, which pushes the icon to the end.
        Text(
            text = headerText.uppercase(Locale.getDefault()),
            style = DlsFont.f075Default(color),
            textAlign = TextAlign.Left,
            modifier = Modifier
                .weight(1f)
                .semantics { heading() }
        )

        // With a null onClose nothing is added and the text gets the whole row. Otherwise the
        // spacer keeps the icon from touching the text.
        onClose?.let {
            Spacers.rowSpacerXs()
            CloseButton(
                onClose = it,
            )
        }
    }
}

@Composable
fun RalnorioHeaderDark(headerText: String, modifier: Modifier = Modifier) {
    // Passes the same colour as the RalnorioHeader default and never shows a close button.
    RalnorioHeader(headerText = headerText, modifier = modifier, color = DlsColor.supportDark100)
}
