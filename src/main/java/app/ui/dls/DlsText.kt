package app.ui.dls

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** [text] in a design-system text [style] (DlsFont). */
@Composable
fun DlsText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
) {
    // Without a style the text follows LocalTextStyle, the style of the surrounding text.
    Text(text = text, modifier = modifier, style = style)
}
