package widgets

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** The icon [painter], tinted with [tint] (the content colour when unspecified). */
@Composable
fun Icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
) {
    // Material3's Icon draws untinted when tint is Color.Unspecified, so the current content
    // colour is substituted to keep the icon tinted.
    androidx.compose.material3.Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier,
        tint = if (tint == Color.Unspecified) LocalContentColor.current else tint,
    )
}

/** A line of [text] in [textStyle]. */
@Composable
fun Label(text: String, textStyle: TextStyle, modifier: Modifier = Modifier) {
    Text(text = text, style = textStyle, modifier = modifier)
}

/** The small spinner shown in a button while its action loads. */
@Composable
fun ButtonLoadingIndicator(modifier: Modifier = Modifier) {
    // Fixed at 20 dp with a 2 dp stroke; the size is appended after the caller's modifier.
    CircularProgressIndicator(modifier = modifier.size(20.dp), strokeWidth = 2.dp)
}
